/*
 * Supplies shared Rx Func1 instances that each map one value, most of them for error handling.
 * Each constant fixes kind when it is built, and call switches on kind and casts the untyped
 * argument to the type that case expects. Kinds 1, 3, 4 and 5 and the default take a Throwable;
 * the others take a ResolveInfo, a Perk or a List. No state is kept besides kind, so one constant
 * can be reused across streams.
 */
package app.ui.util;

import android.content.pm.ResolveInfo;

import com.beldevel.perk.models.Perk;
import com.beldevel.push.exceptions.ReportPushEngagementTechFailureException;
import com.beldevel.search.searchtiles.SearchTileView;

import java.util.List;
import java.util.concurrent.TimeUnit;

/** Several merged stateless functions; {@code kind} selects the one that runs. */
public final class ErrorHandlerFunction implements rx.functions.Func1 {
    public static final ErrorHandlerFunction HAS_ACTIVITY_INFO = new ErrorHandlerFunction(0);
    public static final ErrorHandlerFunction LOG_ERROR_FALSE = new ErrorHandlerFunction(1);
    public static final ErrorHandlerFunction PERK_CHANNEL = new ErrorHandlerFunction(2);
    public static final ErrorHandlerFunction PUSH_ENGAGEMENT_FAILURE = new ErrorHandlerFunction(3);
    public static final ErrorHandlerFunction LOG_ERROR_DELAY = new ErrorHandlerFunction(4);
    public static final ErrorHandlerFunction EMPTY_ON_ERROR = new ErrorHandlerFunction(5);
    public static final ErrorHandlerFunction ALWAYS_TRUE = new ErrorHandlerFunction(6);
    public static final ErrorHandlerFunction SEARCH_TILES_ON_ERROR = new ErrorHandlerFunction(7);
    /**
     * Selects the branch in call. Values 0 to 6 have their own cases, and every other value falls
     * to the search-tile default.
     */
    public final int kind;

    public ErrorHandlerFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object obj) {
        switch(this.kind) {
            case 0:
                // True only when the resolved entry points at an activity; an entry without
                // activityInfo maps to false.
                return ((ResolveInfo) obj).activityInfo != null;
            case 1:
                timber.log.Timber.i((Throwable) obj);
                // Logs at info level, then replaces the error with false instead of passing it on.
                return Boolean.FALSE;
            case 2:
                return ((Perk) obj).getChannel();
            case 3:
                Throwable throwable = (Throwable) obj;
                // Re-emits the failure as an error Observable whose exception wraps the original
                // throwable and copies its message.
                return rx.Observable.error(new ReportPushEngagementTechFailureException(throwable.getMessage(), throwable));
            case 4:
                timber.log.Timber.i((Throwable) obj);
                // Yields an Observable that emits once after two seconds, so anything waiting on
                // it resumes after that delay.
                return rx.Observable.timer(2L, TimeUnit.SECONDS);
            case 5:
                Throwable ignored = (Throwable) obj;
                // The error is dropped, and an empty Observable completes without emitting items.
                return rx.Observable.empty();
            case 6:
                List list = (List) obj;
                // Any list, empty or not, maps to true.
                return Boolean.TRUE;
            default:
                return SearchTileView.emptyItemsOnError((Throwable) obj);
        }
    }
}
