/*
 * An RxJava no-argument action whose only work is a null check on its PhotoDependencies owner,
 * which throws if the owner is null.
 */
package app.account2;

import rx.functions.Action0;

public final class ProfilePhotoAction implements Action0 {
    public final PhotoDependencies owner;

    public ProfilePhotoAction(PhotoDependencies photoDependencies) {
        this.owner = photoDependencies;
    }

    @Override
    public final void call() {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.owner, "this$0");
    }
}
