/*
 * Four shared Func1 mappers for Rx work pipelines, selected by type. Two log a photo-upload or
 * search-suggestion error wrapped in its worker exception and return a WorkManager failure. One
 * moves an Observable onto the IO scheduler, and one maps any Boolean to TRUE.
 */
package app.work;

import androidx.work.ListenableWorker;

import app.functional.Func1;

import com.beldevel.account.photo.work.PhotoWorkerException;
import com.beldevel.search.work.SearchSuggestionsWorkerException;

import logging.Logger;


import rx.Observable;

import kotlin.jvm.internal.Intrinsics;

public final class WorkResultMapper implements Func1 {
    public static final WorkResultMapper PHOTO_UPLOAD_ERROR = new WorkResultMapper(0);
    public static final WorkResultMapper PHOTO_PROCESS = new WorkResultMapper(1);
    public static final WorkResultMapper ALWAYS_TRUE = new WorkResultMapper(2);
    public static final WorkResultMapper SEARCH_UPLOAD_ERROR = new WorkResultMapper(3);
    public final int type;

    @Override
    public final Object call(Object obj) {
        // Each shared instance performs one mapping, chosen by its type.
        switch (this.type) {
            case 0:
                {
                    // Keeps the original throwable as the cause so the logged error keeps its
                    // stack; a null throwable fails the Kotlin check first.
                    Throwable throwable = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    Logger.error(new PhotoWorkerException(throwable), "Error during photo upload");
                    return ListenableWorker.Result.failure();
                }
            case 1:
                {
                    // Only subscribeOn is set, so upstream work runs on the IO pool; the thread
                    // that observes results is not chosen here.
                    Observable reactiveSingle = (Observable) obj;
                    return reactiveSingle.subscribeOn(rx.schedulers.Schedulers.io());
                }
            case 2:
                {
                    Boolean bool = (Boolean) obj;
                    return Boolean.TRUE;
                }
            default:
                {
                    // Same as type 0 but for search-suggestion uploads, with its own exception
                    // type and message.
                    Throwable throwable = (Throwable) obj;
                    Intrinsics.checkNotNullParameter(throwable, "throwable");
                    Logger.error(new SearchSuggestionsWorkerException(throwable), "Error during search suggestion upload");
                    return ListenableWorker.Result.failure();
                }
        }
    }

    public WorkResultMapper(int type) {
        this.type = type;
    }
}
