/*
 * Holds Rx callbacks for camera intents, showcase tiles, push-token registration, inbox loading
 * and several side effects, each bound to one captured target and chosen by kind. call is the
 * Func1 side: kind 0 builds a capture intent for a resolved camera activity, 1 starts the
 * image-capture flow from a WebView, 2 turns a custom tile into a showcase item, 3 yields a push
 * token, and other values load inbox data. call_2 is the consumer side, covering partner-loaded
 * callbacks, token storage and error logging. The two methods number their kinds separately, so
 * the same kind value means different work in each.
 */
package app.ui.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;

import com.beldevel.customer.models.CustomTile;
import com.beldevel.lists.models.GridItemSize;
import com.beldevel.lists.models.ShowcaseItem;
import com.beldevel.lists.models.ShowcaseItemBuilder;
import com.beldevel.lists.models.UnidaysListItemType;
import com.beldevel.san.api.models.IPartner;
import com.beldevel.san.userstore.receiver.events.ThreadPageInteractionUpdateEvent;
import app.content4.ShowcaseProcessor;
import app.inbox.InboxLoadTask;
import app.inbox.InboxManager;
import app.push.rx.PushController;
import app.partner.PartnerPageHeaderContract;
import app.partner.PartnerPageHeaderViewModel;
import app.push.registration.PushRegistrationJob;
import app.push.registration.TaskEmitterAction;

import java.util.List;

/** Several merged functions and actions; {@code kind} selects the one that runs. */
public final class TileFunction implements rx.functions.Func1 {
    public final int kind;
    public final Object target;

    public TileFunction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object call(Object obj) {
        int kind = this.kind;
        // Stays null when no activity was resolved, and kind 0 then hands null to orEmptyIntent.
        Intent intent = null;
        if (kind == 0) {
            Uri uri = (Uri) this.target;
            ActivityInfo activityInfo = ((ResolveInfo) obj).activityInfo;
            if (activityInfo != null) {
                // Setting both the component and the package aims the intent at the one resolved
                // camera activity. The output extra carries the captured Uri as the place the
                // photo is written.
                intent = new Intent("android.media.action.IMAGE_CAPTURE").setComponent(new ComponentName(activityInfo.packageName, activityInfo.name)).setPackage(activityInfo.packageName).putExtra("android.intent.extra.screenOrientation", 1).putExtra("output", uri);
            }
            return IntentUtilsKt.orEmptyIntent(intent);
        } else if (kind == 1) {
            View view = (WebView) this.target;
            Uri uri = (Uri) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "$webView");
            Context context = view.getContext();
            if (context != null) {
                // The resource id is turned into a string through the view's context. Without a
                // context nothing is started and null is returned, so subscribers must allow for
                // null.
                return IntentUtilsKt.createImageCaptureFlow(context, uri, context.getString(2131886466));
            }
            return null;
        } else if (kind == 2) {
            ShowcaseProcessor showcaseProcessor = (ShowcaseProcessor) this.target;
            CustomTile tile = (CustomTile) obj;
            // The hero image URL is chosen for the HERO grid size from the tile's set of images.
            String heroImageUrl = showcaseProcessor.imageUrlProvider.resolveUrl(GridItemSize.HERO, tile.getImages());
            ShowcaseItem item = ShowcaseItemBuilder.aShowcaseItem().withId(tile.getId())
                    .withCustomHeroImageUrl(heroImageUrl).withLinkBehaviour(tile.getLinkBehaviour())
                    .withLinkUrl(tile.getUrl()).withListItemType(UnidaysListItemType.CUSTOM)
                    .withAnalyticsLabel(tile.getTrackingName()).build();
            // Each tile becomes a CUSTOM list item whose id, link, link behaviour and analytics
            // label are copied from the tile.
            return rx.Observable.just(item);
        } else if (kind == 3) {
            PushRegistrationJob pushRegistrationJob = (PushRegistrationJob) this.target;
            String token = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushRegistrationJob, "this$0");
            rx.Observable reactiveSingle;
            // A null or blank token is not used; the token is fetched from the fallback messaging
            // task instead.
            if (token == null || kotlin.text.StringsKt.isBlank(token)) {
                com.google.android.gms.tasks.Task<String> tokenTask = pushRegistrationJob.getFallbackMessaging().getToken();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(tokenTask, "firebaseInstanceId.token");
                TaskEmitterAction taskEmitterAction = new TaskEmitterAction<>(tokenTask);
                // The task is bridged into an Observable with buffered backpressure, runs on the
                // io scheduler and is observed on the main thread. doOnNext uses kind 1 of call_2
                // to store each fetched token through the push preferences before it reaches
                // subscribers.
                reactiveSingle = rx.Observable.create(taskEmitterAction, rx.Emitter.BackpressureMode.BUFFER).subscribeOn(rx.schedulers.Schedulers.io()).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread()).doOnNext(new TileFunction(pushRegistrationJob, 1)::call_2);
            } else {
                // A usable token is emitted as it is, and nothing is stored on this path.
                reactiveSingle = rx.Observable.just(token);
            }
            return reactiveSingle;
        } else {
            InboxManager inboxManager = (InboxManager) this.target;
            List list = (List) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inboxManager, "this$0");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(list, "result");
            // fromCallable holds back the InboxLoadTask until subscription, so the load runs only
            // then.
            return rx.Observable.fromCallable(new InboxLoadTask(list, inboxManager, 0));
        }
    }

    /** The action side of this class: Rx1 cannot implement Func1 and Action1 in one class, so callers pass {@code tileFunction::call_2}. */
    public void call_2(Object obj) {
        // Kinds here differ from call: 0 passes on a loaded partner, 1 stores a token, and any
        // other value logs an error.
        int kind = this.kind;
        if (kind == 0) {
            PartnerPageHeaderViewModel partnerPageHeaderViewModel = (PartnerPageHeaderViewModel) this.target;
            IPartner iPartner = (IPartner) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(partnerPageHeaderViewModel, "this$0");
            PartnerPageHeaderContract.PartnerLoadedListener partnerLoadedListener = partnerPageHeaderViewModel.partnerLoadedListener;
            // With no listener registered, the partner is dropped without notice.
            if (partnerLoadedListener != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(iPartner, "it");
                partnerLoadedListener.onPartnerLoaded(iPartner);
            }
        } else if (kind != 1) {
            ThreadPageInteractionUpdateEvent threadPageInteractionUpdateEvent = (ThreadPageInteractionUpdateEvent) this.target;
            Throwable throwable = (Throwable) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(threadPageInteractionUpdateEvent, "$event");
            // The event is added to the message in its string form, so the log shows which thread
            // update failed.
            timber.log.Timber.e(throwable, "Failed to update partner last thread interaction time: " + threadPageInteractionUpdateEvent);
        } else {
            PushRegistrationJob pushRegistrationJob = (PushRegistrationJob) this.target;
            String token = (String) obj;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(pushRegistrationJob, "this$0");
            PushController pushController = pushRegistrationJob.getPushPreferences();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(token, "it");
            // updateToken receives the token emitted by the fallback fetch in call kind 3.
            pushController.updateToken(token);
        }
    }
}
