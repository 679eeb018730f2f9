/*
 * Combines a JSON deserializer that delegates to JsonAdapters.readValue with an error predicate
 * that accepts exactly four exception types.
 */
package app.serialization;

import android.util.JsonReader;

import com.beldevel.account.exceptions.AccountTechFailureException;
import com.beldevel.content.exceptions.ContentDataTechFailureException;
import com.beldevel.networking.exceptions.BorkedApiException;
import com.beldevel.networking.exceptions.ServiceUnavailableException;

import app.auth2.ErrorPredicate;

public final class RetryableErrorFilter implements JsonAdapters.JsonDeserializer, ErrorPredicate {
    public static final RetryableErrorFilter AS_DESERIALIZER = new RetryableErrorFilter();

    public static final RetryableErrorFilter ALTERNATE = new RetryableErrorFilter();

    @Override
    public Object read(JsonReader reader) {
        return JsonAdapters.readValue(reader);
    }

    @Override
    public boolean test(Object error) {
        // The cast throws ClassCastException for a non-Throwable argument, while null reaches the
        // check below and yields false.
        Throwable throwable = (Throwable) error;
        // instanceof also matches subclasses. For example, a subclass of
        // ServiceUnavailableException yields true, while a plain RuntimeException yields false.
        return throwable == null ? false : throwable instanceof ServiceUnavailableException ? true : throwable instanceof AccountTechFailureException ? true : throwable instanceof BorkedApiException ? true : throwable instanceof ContentDataTechFailureException;
    }
}
