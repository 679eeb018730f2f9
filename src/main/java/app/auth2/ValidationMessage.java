package app.auth2;

import android.content.Context;

import app.ui.util.ResourcesUtilsKt;
import logging.Logger;

/**
 * A validation message.  This is either a string or a string resource id.
 *
 * Either the validation message or the validationMessageResId must be present.
 */
public final class ValidationMessage {

    public final int messageResId;
    public final String message;

    // False for the blank message.
    public final boolean required;

    /**
     * An id of 0 leaves both fields empty, so resolveMessage logs a warning and returns "".
     */
    public ValidationMessage(final int messageResId) {
        this.messageResId = messageResId;
        this.message = null;
        this.required = true;
    }

    /**
     * A blank message that still counts as set.
     */
    public ValidationMessage() {
        this.messageResId = 0;
        // A single space rather than "", so the message is non-null yet shows nothing.
        this.message = " ";
        this.required = false;
    }

    /**
     * Resolve the message for the current configuration of the validation message.
     */
    public final String resolveMessage(final Context context) {
        // Try the string resource first.
        if (message == null && messageResId != 0) {
            // Chosen only when there is no string and the id is nonzero.
            return ResourcesUtilsKt.getStringSafe(context, messageResId);
        }
        // fall back to the message
        if (message != null && messageResId == 0){
            return message;
        }
        // Reached only for an id of 0, since the constructors never set both fields.
        Logger.warn("Did not get validation string");
        return "";
    }

    /** A required message stops the form from being sent; the blank one does not. */
    public final boolean isBlocking() {
        return required;
    }

    /** The message to show, as {@link #resolveMessage(Context)} gives it. */
    public final String getMessage(final Context context) {
        return resolveMessage(context);
    }


}
