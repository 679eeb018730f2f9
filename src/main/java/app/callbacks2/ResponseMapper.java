/*
 * Packs several small RxJava Func1 mappers into one class, with the branch chosen by an integer
 * kind fixed in each shared constant. call dispatches on kind and casts its input to the type that
 * branch expects, so giving a constant the wrong input type throws ClassCastException. The
 * branches cover logout responses, logging or swallowing errors, content and inbox-sync results,
 * data-pointer ids, an eight-second timer and a suggestion-upload log.
 */
package app.callbacks2;


import com.beldevel.account.logout.exceptions.LogoutTechFailureException;
import com.beldevel.content.models.GetContentResultType;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.san.inbox.work.PartnerInboxSyncClearPartnersException;


import java.util.concurrent.TimeUnit;

import logging.Logger;

import rx.Observable;

import retrofit2.Response;

import kotlin.jvm.internal.Intrinsics;

import app.ui.util.SyncResults;

public final class ResponseMapper implements rx.functions.Func1 {
    public static final ResponseMapper LOG_ERROR_RETURN_FALSE = new ResponseMapper(1);
    public static final ResponseMapper LOGOUT_RESPONSE = new ResponseMapper(0);
    public static final ResponseMapper COMPOSE_NOOP_TRANSFORMER = new ResponseMapper(2);
    public static final ResponseMapper CONTENT_RESULT_TYPE = new ResponseMapper(3);
    public static final ResponseMapper DATA_POINTER_ID = new ResponseMapper(4);
    public static final ResponseMapper NULL_ON_ERROR = new ResponseMapper(5);
    public static final ResponseMapper TIMER_EIGHT_SECONDS = new ResponseMapper(6);
    public static final ResponseMapper PARTNER_INBOX_SYNC_RESULT = new ResponseMapper(7);
    public static final ResponseMapper SEARCH_SUGGESTION_UPLOAD = new ResponseMapper(8);

    /**
     * Selects the branch in call. Values 0 to 7 each have their own case; every other value, such
     * as 8 for SEARCH_SUGGESTION_UPLOAD, falls to default.
     */
    public final int kind;

    public ResponseMapper(int n) {
        this.kind = n;
    }

    @Override
    public final Object call(Object obj) {
        switch (kind) {
            case 1: {
                return logErrorReturnFalse((Throwable) obj);
            }

            case 2: {
                return composeNoop((Observable) obj);
            }

            case 3: {
                return toContentResultType((Boolean) obj);
            }

            // Swallows the throwable and returns null in its place, so no error is passed on.
            case 5: {
                Throwable it = (Throwable) obj;
                ignoreError(it);
                return null;
            }

            case 6: {
                return timerEightSeconds((Observable) obj);
            }

            case 7: {
                return toPartnerInboxSyncResult((Boolean) obj);
            }

            // Reached by kind 8 and any value outside 0 to 7. It logs and always returns TRUE,
            // whatever the flag's value.
            default: {
                logSuggestionUploaded((Boolean) obj);
                return Boolean.TRUE;
            }

            case 4: {
                return dataItemId((IDataPointer) obj);
            }

            case 0:
                return toLogoutResult((Response) obj);
        }
    }

    /**
     * A response for which isSuccessful is true becomes a single TRUE. Any other response gives an
     * error Observable carrying the status; for example 503 gives "Request was unsuccessful with
     * error code 503".
     */
    private Observable toLogoutResult(Response<Object> it) {
        Observable single;

        if (it.isSuccessful()) {
            Object value = Boolean.TRUE;
            single = Observable.just(value);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append("Request was unsuccessful with error code ");
            sb.append(it.code());
            String message = sb.toString();
            LogoutTechFailureException logoutTechFailureException =
                    new LogoutTechFailureException(message, null);
            Observable error = Observable.error(logoutTechFailureException);
            single = error;
        }
        return single;
    }

    private static final Boolean logErrorReturnFalse(Throwable it) {
        Logger.logError(it);
        return Boolean.FALSE;
    }

    private static final Observable composeNoop(Observable r) {
        // The transformer returns its input as is, so compose leaves the stream unchanged.
        return r.compose((Observable.Transformer) observable -> observable);
    }

    private static final GetContentResultType toContentResultType(Boolean it) {
        // TRUE maps to SUCCESS and FALSE to ERROR; a null Boolean throws on unboxing.
        return it.booleanValue() ? GetContentResultType.SUCCESS : GetContentResultType.ERROR;
    }

    private static final void logSuggestionUploaded(Boolean it) {
        Logger.logDebug("Search Suggestion Uploaded Successfully");
    }

    public static final String dataItemId(IDataPointer dataPointer) {
        return dataPointer.dataItemId();
    }

    public static final void ignoreError(Throwable e) {
    }

    /**
     * Ignores r. The returned timer emits a single value after eight seconds.
     */
    public static final Observable timerEightSeconds(Observable r) {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        long delay = 8;
        return Observable.timer(delay, timeUnit);
    }

    /**
     * A null input fails the check. TRUE yields unitOrFailure(null); FALSE wraps a new
     * clear-partners exception.
     */
    private static final Object toPartnerInboxSyncResult(Boolean it) {
        Intrinsics.checkNotNullExpressionValue(it, "it");
        if (it.booleanValue()) {
            return SyncResults.unitOrFailure(null);
        }
        PartnerInboxSyncClearPartnersException partnerInboxSyncClearPartnersException =
                new PartnerInboxSyncClearPartnersException();
        return SyncResults.unitOrFailure(partnerInboxSyncClearPartnersException);
    }

}
