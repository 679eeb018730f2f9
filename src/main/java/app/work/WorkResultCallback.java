/*
 * Shared Func1 mappers for Rx chains, each constant fixing one behaviour through its type. They
 * turn a Boolean into a WorkManager result for photo or search-suggestion work, stringify user
 * traits, test a category for presence, drop an error, wrap one perk in list data, or map any
 * Boolean to TRUE. The input is cast to what the chosen branch expects, so pairing a constant with
 * the wrong stream throws ClassCastException.
 */
package app.work;

import androidx.work.ListenableWorker;

import app.analytics.UserTraits;
import app.functional.Func1;
import kotlin.collections.CollectionsKt;
import app.perk.PerkListData;

import com.beldevel.account.photo.work.PhotoWorkerException;
import com.beldevel.categories.models.ProcessedCategory;
import com.beldevel.perk.models.Channel;
import com.beldevel.perk.models.Perk;
import com.beldevel.search.work.SearchSuggestionsWorkerException;

import java.util.Collections;
import java.util.List;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class WorkResultCallback implements Func1 {
    public static final WorkResultCallback PHOTO_UPLOAD_RESULT = new WorkResultCallback(0);
    public static final WorkResultCallback TO_STRING = new WorkResultCallback(1);
    public static final WorkResultCallback CATEGORY_PRESENT = new WorkResultCallback(2);
    public static final WorkResultCallback ERROR_IGNORED = new WorkResultCallback(3);
    public static final WorkResultCallback PERK_LIST = new WorkResultCallback(4);
    public static final WorkResultCallback TRUE_VALUE = new WorkResultCallback(5);
    /**
     * Type 6 is handled by the default branch.
     */
    public static final WorkResultCallback SEARCH_UPLOAD_RESULT = new WorkResultCallback(6);
    public final int type;

    @Override
    public final Object call(Object obj) {
        // Each shared instance performs one mapping, chosen by its type.
        switch (this.type) {
            case 0:
                {
                    Boolean success = (Boolean) obj;
                    // A null Boolean fails this Kotlin check before it is unboxed.
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    ListenableWorker.Result result;
                    // true gives success; false logs a PhotoWorkerException with no cause and
                    // gives failure.
                    if (success) {
                        result = new ListenableWorker.Result.Success();
                    } else {
                        Logger.logException(new PhotoWorkerException(null));
                        result = ListenableWorker.Result.failure();
                    }
                    return result;
                }
            case 1:
                return ((UserTraits) obj).toString();
            case 2:
                // True exactly when a category was supplied, false for null.
                return (ProcessedCategory) obj != null;
            case 3:
                {
                    // Maps any error to null, so the failure carries no value downstream.
                    Throwable th = (Throwable) obj;
                    return null;
                }
            case 4:
                {
                    // Wraps the single perk in list data with the ONLINE channel and flags true
                    // and false.
                    Perk perk = (Perk) obj;
                    Intrinsics.checkNotNullParameter(perk, "perk");
                    Collections.emptyList();
                    Channel channel = Channel.ONLINE;
                    List list = CollectionsKt.listOf(perk);
                    return new PerkListData(list, true, false, channel);
                }
            case 5:
                {
                    Boolean bool = (Boolean) obj;
                    return Boolean.TRUE;
                }
            default:
                {
                    // Same mapping as type 0, but a false value logs a
                    // SearchSuggestionsWorkerException.
                    Boolean success = (Boolean) obj;
                    Intrinsics.checkNotNullExpressionValue(success, "success");
                    ListenableWorker.Result result;
                    if (success) {
                        result = new ListenableWorker.Result.Success();
                    } else {
                        Logger.logException(new SearchSuggestionsWorkerException(null));
                        result = ListenableWorker.Result.failure();
                    }
                    return result;
                }
        }
    }

    public WorkResultCallback(int type) {
        this.type = type;
    }
}
