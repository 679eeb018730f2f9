package app.ui.util;

import android.content.Intent;

import androidx.work.ListenableWorker;

import com.beldevel.components.ComponentRefresher;
import com.beldevel.content.work.ContentWorker;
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
                s7.b_2.e(list, "intents");
                List<Intent> mutableIntents = xn.t_2.C0(list);
                Intent type = new Intent("android.intent.action.GET_CONTENT").setType("image/*");
                s7.b_2.e(type, "Intent(Intent.ACTION_GET\u2026Type(MIME_TYPE_IMAGE_ANY)");
                ((ArrayList) mutableIntents).add(0, type);
                return mutableIntents;
            case 1:
                String text = (String) obj;
                so.i_2 pattern = ComponentRefresher.PATTERN;
                s7.b_2.e(text, "it");
                return !so.q_2.M(text);
            case 2:
                Boolean bool = (Boolean) obj;
                ContentWorker.PeriodicWorkSpec periodicWorkSpec = ContentWorker.SPEC;
                s7.b_2.e(bool, "success");
                if (bool) {
                    result = new ListenableWorker.Result.Success();
                } else {
                    ms.a_2.d(new ContentWorkerException(null));
                    result = new ListenableWorker.Result.b_2();
                }
                return result;
            case 3:
                IDataPointer iDataPointer = (IDataPointer) obj;
                s7.b_2.f(iDataPointer, "obj");
                return iDataPointer.dataItemId();
            case 4:
                return ((StockedBrand) obj).getCustomer().getId();
            case 5:
                return (List) obj;
            case 6:
                return (List) obj;
            case 7:
                Response response = (Response) obj;
                if (response.isSuccessful()) {
                    return new cs.i_2<>(response);
                }
                return tr.g_2.p(new GcmRegistrationTechFailureException("GCM Registration returned non 200 status code"));
            case 8:
                wn.e_2 syncResult = (wn.e_2) obj;
                s7.b_2.e(syncResult, "result");
                if (!(syncResult.e instanceof wn.e_2.a_2)) {
                    result = new ListenableWorker.Result.Success();
                } else {
                    ms.a_2.d(new PartnerInboxSyncWorkerException(wn.e_2.a(syncResult.e)));
                    result = new ListenableWorker.Result.b_2();
                }
                return result;
            case 9:
                return ((PartnerInbox) obj).getPartnerId();
            default:
                return (Boolean) obj;
        }
    }
}
