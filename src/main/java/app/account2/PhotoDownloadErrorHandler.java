package app.account2;

import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException;

import tr.g_2;

import app.functional.b_2;

public final class PhotoDownloadErrorHandler implements b_2 {
    public final PhotoDependencies owner;

    public PhotoDownloadErrorHandler(PhotoDependencies photoDependencies) {
        this.owner = photoDependencies;
    }

    @Override
    public final void call(Object obj) {
        // The argument must be a Throwable; any other type fails here with ClassCastException.
        Throwable th = (Throwable) obj;
        s7.b_2.f(this.owner, "this$0");
        s7.b_2.f(th, "throwable");
        // Every download failure is reported as a DownloadUserPhotoInternalException built from
        // the original throwable.
        g_2.p(new DownloadUserPhotoInternalException(th));
    }
}
