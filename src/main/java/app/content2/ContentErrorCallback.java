/*
 * Handles a failed content request by logging the throwable and publishing an ERROR ContentResult
 * for the requester on the coordinator's content event bus.
 */
package app.content2;

import rx.functions.Action1;

import com.beldevel.content.models.ContentResult;
import com.beldevel.content.models.GetContentResultType;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

public final class ContentErrorCallback implements Action1<Throwable> {
    public final ContentRequester requester;
    public final ContentCoordinator owner;

    public ContentErrorCallback(ContentCoordinator owner, ContentRequester requester) {
        this.owner = owner;
        this.requester = requester;
    }

    @Override
    public final void call(Throwable throwable) {

        reportError(owner, requester, throwable);
    }

    private static final void reportError(ContentCoordinator contentCoordinator,
                                          ContentRequester contentRequester, Throwable it) {
        // Every argument is checked first, so a null throws before anything is logged or
        // published.
        Intrinsics.checkNotNullParameter(contentCoordinator, "this$0");
        Intrinsics.checkNotNullParameter(contentRequester, "$contentRequester");
        Intrinsics.checkNotNullParameter(it, "throwable");

        Logger.logError(it, "Error requesting content");
        contentCoordinator.getContentEventBus().publish(new ContentResult(
                GetContentResultType.ERROR, contentRequester));
    }
}
