/*
 * Groups eleven stateless Rx Func1 mappings used as reusable constants, with kind, fixed by each
 * constant, choosing the switch branch in call. Several turn stream outcomes into WorkManager
 * results: a Boolean or a sync result becomes success or failure, and a failure is logged at debug
 * level. Others pull an ID from a model, test a string for content, put an image-picker intent
 * first in a list, or turn a Retrofit response that is not successful into an error Observable.
 * The argument is cast unchecked, so each constant must be applied to the type its case expects.
 */
package app.ui.util;

import android.content.Intent;

import androidx.work.ListenableWorker;

import com.beldevel.content.work.ContentWorkerException;
import com.beldevel.customer.models.StockedBrand;
import com.beldevel.lists.models.IDataPointer;
import com.beldevel.push.exceptions.GcmRegistrationTechFailureException;
import com.beldevel.san.inbox.work.PartnerInboxSyncWorkerException;
import com.beldevel.san.userstore.models.PartnerInbox;
import retrofit2.Response;

import java.util.ArrayList;
import java.util.List;

/** Several merged stateless functions; {@code kind} selects the one that runs. */
public final class ResultMapper implements rx.functions.Func1 {
    public static final ResultMapper ADD_GET_CONTENT_INTENT = new ResultMapper(0);
    public static final ResultMapper NON_BLANK = new ResultMapper(1);
    public static final ResultMapper WORKER_RESULT = new ResultMapper(2);
    public static final ResultMapper DATA_ITEM_ID = new ResultMapper(3);
    public static final ResultMapper CUSTOMER_ID = new ResultMapper(4);
    public static final ResultMapper LIST_AS_ITERABLE = new ResultMapper(5);
    public static final ResultMapper LIST_UNCHANGED = new ResultMapper(6);
    public static final ResultMapper CHECK_GCM_RESPONSE = new ResultMapper(7);
    public static final ResultMapper INBOX_SYNC_RESULT = new ResultMapper(8);
    public static final ResultMapper PARTNER_ID = new ResultMapper(9);
    public static final ResultMapper BOOLEAN_IDENTITY = new ResultMapper(10);
    /**
     * Cases 0 to 9 are explicit. Kind 10 and any other value run the default, which returns the
     * argument cast to Boolean.
     */
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object obj) {
        ListenableWorker.Result result;
        switch(this.kind) {
            case 0:
                List<Intent> list = (List) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "intents");
                // Copying first leaves the incoming list untouched before the insert.
                List<Intent> mutableIntents = kotlin.collections.CollectionsKt.toMutableList((java.util.Collection<Intent>) list);
                Intent type = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(type, "Intent(Intent.ACTION_GET\u2026Type(MIME_TYPE_IMAGE_ANY)");
                ((ArrayList) mutableIntents).add(0, type);
                return mutableIntents;
            case 1:
                String text = (String) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(text, "it");
                return !kotlin.text.StringsKt.isBlank(text);
            case 2:
                Boolean success = (Boolean) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(success, "success");
                if (success) {
                    result = ListenableWorker.Result.success();
                } else {
                    // The exception is built only to be logged. The worker reports failure without
                    // rethrowing it.
                    timber.log.Timber.d(new ContentWorkerException(null));
                    result = ListenableWorker.Result.failure();
                }
                return result;
            case 3:
                IDataPointer iDataPointer = (IDataPointer) obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iDataPointer, "obj");
                return iDataPointer.dataItemId();
            case 4:
                return ((StockedBrand) obj).getCustomer().getId();
            case 5:
                // Returns the same list instance; no copy is made.
                return (List) obj;
            case 6:
                return (List) obj;
            case 7:
                Response response = (Response) obj;
                // isSuccessful covers every 2xx status. A 404 or a 500, for example, becomes an
                // error Observable, so downstream sees a failure instead of the response.
                if (response.isSuccessful()) {
                    return rx.Observable.just(response);
                }
                return rx.Observable.error(new GcmRegistrationTechFailureException("GCM Registration returned non 200 status code"));
            case 8:
                Object syncResult = obj;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(syncResult, "result");
                // A null failure means the sync succeeded. Any throwable is wrapped for logging,
                // and the worker fails.
                Throwable syncFailure = SyncResults.syncFailure(syncResult);
                if (syncFailure == null) {
                    result = ListenableWorker.Result.success();
                } else {
                    timber.log.Timber.d(new PartnerInboxSyncWorkerException(syncFailure));
                    result = ListenableWorker.Result.failure();
                }
                return result;
            case 9:
                return ((PartnerInbox) obj).getPartnerId();
            default:
                return (Boolean) obj;
        }
    }
}
