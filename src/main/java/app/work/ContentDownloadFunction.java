/*
 * A single Func1 class holding two unrelated callbacks, chosen by type: 0 handles a finished user
 * photo download, and any other value persists processed content. owner and argument carry the
 * captured outer object and value. Each branch casts them to the types it needs, so the
 * constructor arguments must match the chosen type, or the call throws ClassCastException.
 */
package app.work;

import android.content.Context;
import android.os.Handler;

import app.functional.Func1;

import com.beldevel.analytics.AnalyticsEvent;
import com.beldevel.content.models.ProcessedContentResponse;

import java.util.Objects;

import app.content2.ContentDataPersister;
import app.content2.ContentMergeFunction;

import app.content.realm.ContentCallable;
import app.content.realm.SearchRepository;

import tasks.DownloadTask;

import rx.Observable;

import kotlin.Pair;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ContentDownloadFunction implements Func1 {
    public final int type;
    public final Object owner;
    public final Object argument;

    public ContentDownloadFunction(Object owner, Object argument, int type) {
        this.type = type;
        this.owner = owner;
        this.argument = argument;
    }

    @Override // app.functional.Func1
    public final Object call(Object obj) {
        switch (type) {
            case 0:
                {
                    // Sends an account analytics event, then posts a DownloadTask to the context's
                    // main looper so that work runs on the UI thread. The result is always TRUE.
                    UserPhotoDownloader userPhotoDownloader = (UserPhotoDownloader) this.owner;
                    Context context = (Context) this.argument;
                    byte[] photo = (byte[]) obj;
                    Intrinsics.checkNotNullParameter(userPhotoDownloader, "this$0");
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Pair[] analyticsParamArr = new Pair[0];
                    AnalyticsEvent analyticsEvent = new AnalyticsEvent(analyticsParamArr);
                    analyticsEvent.setCategory("account");
                    analyticsEvent.setAction("Account Photo Uploaded");
                    analyticsEvent.setLabel("edited");
                    userPhotoDownloader.getBroadcaster().sendEvent(analyticsEvent);
                    new Handler(context.getMainLooper()).post(new DownloadTask(userPhotoDownloader, 2));
                    Logger.info("Downloaded Photo successfully");
                    return Boolean.TRUE;
                }
            default:
                {
                    ContentDataPersister contentDataPersister = (ContentDataPersister) this.owner;
                    String sourceHash = (String) this.argument;
                    ProcessedContentResponse processedContentResponse = (ProcessedContentResponse) obj;
                    Intrinsics.checkNotNullParameter(contentDataPersister, "this$0");
                    Intrinsics.checkNotNullParameter(sourceHash, "$sourceHash");
                    Intrinsics.checkNotNullParameter(processedContentResponse, "processedContentResponse");
                    // Saves the response through a callable on the primary search repository, then
                    // flat-maps into ContentMergeFunction with the source hash. Nothing runs until
                    // the returned Observable is subscribed.
                    SearchRepository searchRepository = contentDataPersister.primaryStore;
                    Objects.requireNonNull(searchRepository);
                    return Observable.fromCallable(new ContentCallable(searchRepository, processedContentResponse, 0)).flatMap(new ContentMergeFunction(contentDataPersister, processedContentResponse, sourceHash));
                }
        }
    }
}
