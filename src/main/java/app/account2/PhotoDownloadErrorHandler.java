/*
 * Receives a photo-download failure from an RxJava stream, checks that its owner and the throwable
 * are non-null, and wraps the throwable, as cause, in a DownloadUserPhotoInternalException passed
 * to Observable.error.
 */
package app.account2;

import com.beldevel.account.photo.exceptions.DownloadUserPhotoInternalException;

import rx.Observable;

import rx.functions.Action1;

public final class PhotoDownloadErrorHandler implements Action1<Object> {
    public final PhotoDependencies owner;

    public PhotoDownloadErrorHandler(PhotoDependencies photoDependencies) {
        this.owner = photoDependencies;
    }

    @Override
    public final void call(Object obj) {
        Throwable th = (Throwable) obj;
        // The Intrinsics checks throw NullPointerException on a null owner or throwable before any
        // wrapping happens.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this.owner, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(th, "throwable");
        Observable.error(new DownloadUserPhotoInternalException(th));
    }
}
