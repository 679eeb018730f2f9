/*
 * Wraps a LogoutManager as an RxJava Action0 whose call only null-checks the held manager through
 * Kotlin's Intrinsics and does nothing else.
 */
package app.callbacks2;

import rx.functions.Action0;

import kotlin.jvm.internal.Intrinsics;

public final class OwnerCleanupAction implements Action0 {
    public final LogoutManager owner;

    public OwnerCleanupAction(LogoutManager logoutManager) {
        owner = logoutManager;
    }

    @Override
    public final void call() {
        checkOwner(owner);
    }

    public static final void checkOwner(LogoutManager logoutManager) {
        Intrinsics.checkNotNullParameter(logoutManager, "this$0");
    }
}
