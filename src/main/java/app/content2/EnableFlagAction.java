package app.content2;

import rx.functions.Action0;

import partner.inbox.sync.PartnerInfoUpdateDelegate;

import kotlin.jvm.internal.Intrinsics;

import scheduling.MainScheduler;

/**
 * kind 0 needs a ContentRepository target and sets loaded to true. Every other kind needs a
 * PartnerInfoUpdateDelegate. A mismatched pairing throws ClassCastException.
 */
public final class EnableFlagAction implements Action0 {
    public final Object target;

    public final int kind;

    public EnableFlagAction(Object obj, int n) {
        target = obj;
        kind = n;
    }

    @Override
    public final void call() {
        switch (kind) {

            default: {
                notifyOnMain((PartnerInfoUpdateDelegate) target);
                break;
            }
            case 0:
                markLoaded((ContentRepository) target);
        }

    }

    /**
     * Same as DisableFlagAction.notifyOnIo, except this one passes the main scheduler.
     */
    public static final void notifyOnMain(PartnerInfoUpdateDelegate partnerInfoUpdateDelegate) {
        Intrinsics.checkNotNullParameter(partnerInfoUpdateDelegate, "this$0");
        com.bumptech.glide.g_2.x(partnerInfoUpdateDelegate.localBroadcastManager, MainScheduler.Holder.get());
    }

    public static final void markLoaded(ContentRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        contentRepository.loaded = true;
    }
}
