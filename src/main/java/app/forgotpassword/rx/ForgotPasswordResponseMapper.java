/*
 * One Func1 class whose mapping is chosen by index, with one static instance per case. Index 0
 * turns a Retrofit Response into an Observable. A 2xx response becomes a single
 * ForgotPasswordResponse carrying only the status code. A 409 becomes an invalid-email error, and
 * every other status becomes a technical-failure error. Index 1 logs the incoming throwable and
 * returns a one-shot 100 ms timer. Any other index flat-maps the given Observable through
 * PageMapper.retryAfterDelay.
 */
package app.forgotpassword.rx;

import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordInvalidEmailException;
import com.beldevel.account.forgotpassword.exceptions.ForgotPasswordTechFailureException;
import com.beldevel.account.forgotpassword.models.ForgotPasswordResponse;

import app.content4.PageMapper;
import timber.log.Timber;
import retrofit2.Response;
import kotlin.jvm.internal.Intrinsics;
import rx.Observable;
import rx.functions.Func1;

import java.util.concurrent.TimeUnit;

public final class ForgotPasswordResponseMapper implements Func1<Object, Observable<?>> {

    public static final ForgotPasswordResponseMapper MAP_RESPONSE = new ForgotPasswordResponseMapper(0);

    @Override
    public final Observable<?> call(Object value) {
        Observable reactiveSingle;

        switch (this.index) {
        case 0:
            Response response = (Response) value;

            Intrinsics.checkNotNullParameter(response, "response");

            // Only the status code is copied; the response body is not read.
            if (response.isSuccessful()) {
                ForgotPasswordResponse forgotPasswordResponse = new ForgotPasswordResponse();

                forgotPasswordResponse.setStatusCode(response.code());

                reactiveSingle = Observable.just(

                        forgotPasswordResponse);
            } else if (response.code() == 409) {
                // A 409 is the only status mapped to the invalid-email error.
                reactiveSingle = Observable.error(new ForgotPasswordInvalidEmailException());
            } else {
                // For example, a 500 or a 404 lands here.
                reactiveSingle = Observable.error(new ForgotPasswordTechFailureException());
            }
            return reactiveSingle;
        case 1:
            Timber.i((Throwable) value);

            // Emits one item after 100 ms and then completes. The throwable is logged at info
            // level, not as an error.
            reactiveSingle = Observable.timer(100L, TimeUnit.MILLISECONDS);
            break;
        default:
            // Any index other than 0 or 1 expects an Observable as its input.
            reactiveSingle = ((Observable) value).flatMap(PageMapper.retryAfterDelay);
            break;
        }

        return reactiveSingle;
    }

    /** Selects which mapping {@link #call} applies. */
    public final int index;

    public ForgotPasswordResponseMapper(int index) {
        this.index = index;
    }

    public static final ForgotPasswordResponseMapper RETRY_DELAY = new ForgotPasswordResponseMapper(1);

    public static final ForgotPasswordResponseMapper PASS_THROUGH = new ForgotPasswordResponseMapper(2);

}
