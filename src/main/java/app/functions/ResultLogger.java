/*
 * Rx Action1 callbacks that log outcomes, with the kind of each shared instance choosing the log
 * level, message and target. Every kind except 0 expects a Throwable and throws ClassCastException
 * on anything else.
 */
package app.functions;

import com.beldevel.content.models.GetContentResultType;
import com.beldevel.pages.views.PartnerFollowButton;

public final class ResultLogger implements rx.functions.Action1 {

    public static final ResultLogger RX_ERROR_LOGGER = new ResultLogger(2);

    public static final ResultLogger CONTENT_SUCCESS_LOGGER = new ResultLogger(0);

    public static final ResultLogger DEFAULT_ERROR_LOGGER = new ResultLogger(3);

    public static final ResultLogger NAVIGATION_ERROR_LOGGER = new ResultLogger(1);

    public final int kind;

    public ResultLogger(int kind) {
        this.kind = kind;
    }

    @Override
    public void call(Object input) {
        switch (kind) {
        case 2: { // RX_ERROR_LOGGER
            final Throwable throwable = (Throwable) input;
            // Logs the throwable at info level with no message.
            timber.log.Timber.i(throwable);
            break;
        }
        case 0: { // CONTENT_SUCCESS_LOGGER
            final GetContentResultType resultType = (GetContentResultType) input;
            timber.log.Timber.i("Content Request finished successfully: " + resultType);
            break;
        }
        case 1: { // NAVIGATION_ERROR_LOGGER
            final Throwable throwable = (Throwable) input;
            timber.log.Timber.w(throwable, "An error occurred when delivering NavigationViewState update");
            break;
        }
        // Every code other than 0, 1 and 2, including 3, hands the error to
        // PartnerFollowButton.logError instead of logging it here.
        default: { // DEFAULT_ERROR_LOGGER
            final Throwable throwable = (Throwable) input;
            PartnerFollowButton.logError(throwable);
            break;
        }
        }
    }
}
