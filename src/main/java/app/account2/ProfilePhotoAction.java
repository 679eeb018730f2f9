package app.account2;

import app.functional.a_2;

/**
 * Callback whose call() only passes the owning PhotoDependencies to a check and does nothing else.
 */
public final class ProfilePhotoAction implements a_2 {
    public final PhotoDependencies owner;

    public ProfilePhotoAction(PhotoDependencies photoDependencies) {
        this.owner = photoDependencies;
    }

    @Override
    public final void call() {
        s7.b_2.f(this.owner, "this$0");
    }
}
