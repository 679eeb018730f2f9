package app.forgotpassword.rx;

import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordBaseException;
import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordInternalException;
import com.beldevel.pages.views.PartnerJoinButton;

import java.util.List;

import app.idbadge.IdBadgeFragment;
import timber.log.Timber;
import tr.g_2;
import app.functional.b_2;

/**
 * One callback type whose behaviour depends on index; each constant fixes one index, and the value
 * passed must match the cast in that index's branch.
 */
public final class ActionSwitch implements b_2 {

    public static final ActionSwitch FORGOT_PASSWORD = new ActionSwitch(0);

    public static final ActionSwitch FILE_CHOOSER = new ActionSwitch(1);

    @Override
    public final void call_2(Object value) {
        // A value of the wrong type throws ClassCastException. Index 4 and any unlisted index take
        // the default branch.
        switch (this.index) {
        case 1:
            Timber.e((Throwable) value, "Error whilst launching file chooser");

            break;
        case 0:
            Throwable throwable = (Throwable) value;

            s7.b_2.f(throwable, "throwable");

            // Forgot-password exceptions pass through unchanged; any other throwable is wrapped in
            // ForgotPasswordInternalException first.
            if (throwable instanceof ForgotPasswordBaseException) {
                g_2.p(throwable);
            } else {
                g_2.p(new ForgotPasswordInternalException(throwable));

            }
            break;
        case 3:
            IdBadgeFragment.Companion companion = IdBadgeFragment.Companion;

            Timber.e((Throwable) value, "Unhandled error when creating camera intent");
            break;
        case 2:
            List<?> list = (List<?>) value;

            Timber.d("Loaded %s CustomTile", list.size());

            break;
        default:
            PartnerJoinButton.onAttachedError((Throwable) value);

            break;
        }

    }

    /** Selects which handler {@link #call_2} runs. */
    public final int index;

    public ActionSwitch(int index) {
        this.index = index;
    }

    public static final ActionSwitch CUSTOM_TILE = new ActionSwitch(2);

    public static final ActionSwitch CAMERA_INTENT = new ActionSwitch(3);

    public static final ActionSwitch ATTACHED_ERROR = new ActionSwitch(4);

}
