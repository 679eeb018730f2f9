/*
 * Runs one of two Action0 bodies chosen by kind: 0 sets the repository's loaded flag, and any
 * other kind sends a local sync-started broadcast. DisableFlagAction is its counterpart, clearing
 * the flag and announcing the end.
 */
package app.content2;

import rx.functions.Action0;

import partner.inbox.sync.PartnerInfoUpdateDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class EnableFlagAction implements Action0 {
    public final Object target;

    public final int kind;

    public EnableFlagAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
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
     * Tells local receivers that the inbox post sync started (DisableFlagAction.notifyOnIo tells it ended).
     */
    public static final void notifyOnMain(PartnerInfoUpdateDelegate partnerInfoUpdateDelegate) {
        Intrinsics.checkNotNullParameter(partnerInfoUpdateDelegate, "this$0");
        partnerInfoUpdateDelegate.getLocalBroadcastManager().sendBroadcast(new Intent("com.beldevel.work.inbox.SYNC_STARTED"));
    }

    public static final void markLoaded(ContentRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        // Only writes the field; no listener is notified.
        contentRepository.loaded = true;
    }
}
