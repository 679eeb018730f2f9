/*
 * Runs one of two Action0 bodies chosen by kind: 0 clears the repository's loaded flag, and any
 * other kind sends a local sync-finished broadcast. EnableFlagAction is its counterpart, setting
 * the flag and announcing the start.
 */
package app.content2;

import rx.functions.Action0;

import partner.inbox.sync.PartnerInfoUpdateDelegate;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;

public final class DisableFlagAction implements Action0 {
    public final int kind;
    public final Object target;

    public DisableFlagAction(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void call() {
        switch (kind) {

            default: {
                notifyOnIo((PartnerInfoUpdateDelegate) target);
                break;
            }
            case 0:
                markNotLoaded((ContentRepository) target);
        }

    }

    /**
     * Tells local receivers that the inbox post sync ended (EnableFlagAction.notifyOnMain tells it started).
     */
    public static final void notifyOnIo(PartnerInfoUpdateDelegate partnerInfoUpdateDelegate) {
        Intrinsics.checkNotNullParameter(partnerInfoUpdateDelegate, "this$0");
        partnerInfoUpdateDelegate.getLocalBroadcastManager().sendBroadcast(new Intent("com.beldevel.work.inbox.SYNC_FINISHED"));
    }

    public static final void markNotLoaded(ContentRepository contentRepository) {
        Intrinsics.checkNotNullParameter(contentRepository, "this$0");
        // Only writes the field; no listener is notified.
        contentRepository.loaded = false;
    }
}
