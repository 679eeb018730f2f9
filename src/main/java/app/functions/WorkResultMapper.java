/*
 * Rx Func1 mappers for background work, picked by kind. One passes a List through and one tests a
 * section for cells. Two turn an upstream error into a failed ListenableWorker result, so the
 * stream ends with a work outcome rather than an error.
 */
package app.functions;

import androidx.work.ListenableWorker;

import com.beldevel.content.work.ContentWorkerException;
import com.beldevel.data.models.ProcessedSection;
import com.beldevel.san.inbox.work.PartnerInboxSyncWorkerException;

import java.util.List;

public final class WorkResultMapper implements rx.functions.Func1 {

    public static final WorkResultMapper IDENTITY_MAPPER = new WorkResultMapper(3);

    public static final WorkResultMapper CELLS_CHECKER = new WorkResultMapper(1);

    public static final WorkResultMapper CONTENT_ERROR_MAPPER = new WorkResultMapper(0);

    public static final WorkResultMapper INBOX_ERROR_MAPPER = new WorkResultMapper(2);

    public final int kind;

    public WorkResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object call(Object input) {
        switch (kind) {
        // Any code other than 0, 1 and 2, including 3, returns the input unchanged after a List
        // cast.
        default: // IDENTITY_MAPPER
            return (List) input;
        case 1: { // CELLS_CHECKER
            final ProcessedSection processedSection = (ProcessedSection) input;
            final List<?> cells = processedSection.getCells();
            // True only when cells exist and are not empty: a null or empty list gives false, and
            // one cell gives true.
            return !(cells == null || cells.isEmpty());
        }
        case 0: { // CONTENT_ERROR_MAPPER
            final Throwable throwable = (Throwable) input;
            // The error is wrapped, then logged at error level before failure is returned.
            final ContentWorkerException exception = new ContentWorkerException(throwable);
            timber.log.Timber.e(exception, "Error during content request");
            return ListenableWorker.Result.failure();
        }
        case 2: { // INBOX_ERROR_MAPPER
            final Throwable throwable = (Throwable) input;
            final PartnerInboxSyncWorkerException exception = new PartnerInboxSyncWorkerException(throwable);
            timber.log.Timber.e(exception, "Error during inbox sync");
            return ListenableWorker.Result.failure();
        }
        }
    }
}
