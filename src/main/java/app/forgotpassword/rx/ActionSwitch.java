/*
 * One Action1 class whose behavior is chosen by index, with one shared static instance per case.
 * Index 0 turns forgot-password errors into thrown exceptions. Index 1, index 3 and any unmatched
 * index log the throwable as an error. Index 2 logs the size of a loaded list.
 */
package app.forgotpassword.rx;

import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordBaseException;
import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordInternalException;

import java.util.List;

import app.idbadge.IdBadgeFragment;
import timber.log.Timber;
import kotlin.jvm.internal.Intrinsics;
import rx.exceptions.Exceptions;
import rx.functions.Action1;

public final class ActionSwitch implements Action1<Object> {

    public static final ActionSwitch FORGOT_PASSWORD = new ActionSwitch(0);

    public static final ActionSwitch FILE_CHOOSER = new ActionSwitch(1);

    @Override
    public final void call(Object value) {
        switch (this.index) {
        case 1:
            // Index 1 expects a Throwable; any other value throws ClassCastException.
            Timber.e((Throwable) value, "Error whilst launching file chooser");

            break;
        case 0:
            Throwable throwable = (Throwable) value;

            Intrinsics.checkNotNullParameter(throwable, "throwable");

            // Errors that already belong to the forgot-password family are rethrown unchanged. Any
            // other error is wrapped in ForgotPasswordInternalException, so callers see only that
            // family. In both branches Exceptions.propagate throws, so nothing after it in this
            // case runs.
            if (throwable instanceof ForgotPasswordBaseException) {
                Exceptions.propagate(throwable);
            } else {
                Exceptions.propagate(new ForgotPasswordInternalException(throwable));

            }
            break;
        case 3:
            IdBadgeFragment.Companion companion = IdBadgeFragment.Companion;

            Timber.e((Throwable) value, "Unhandled error when creating camera intent");
            break;
        case 2:
            // Index 2 receives a List rather than a Throwable.
            List<?> list = (List<?>) value;

            Timber.d("Loaded %s CustomTile", list.size());

            break;
        // Reached by ATTACHED_ERROR (index 4) and any index above 4; the value must be a
        // Throwable.
        default:
            Timber.e((Throwable) value);

            break;
        }

    }

    /** Selects which handler {@link #call} runs. */
    public final int index;

    public ActionSwitch(int index) {
        this.index = index;
    }

    public static final ActionSwitch CUSTOM_TILE = new ActionSwitch(2);

    public static final ActionSwitch CAMERA_INTENT = new ActionSwitch(3);

    /**
     * Indexes 0 to 3 match the named cases above; this index falls to default.
     */
    public static final ActionSwitch ATTACHED_ERROR = new ActionSwitch(4);

}
