/*
 * Posted to the activity's handler once saving is done: it clears Y first and only then recycles
 * the cropped bitmap, so the recycle happens after the view has been reset.
 */
package app.crop;

import android.graphics.Bitmap;

import com.soundcloud.android.crop.CropImageActivity;

public final class RecycleBitmapRunnable implements Runnable {
    public final CropImageActivity activity;
    public final Bitmap bitmap;

    public RecycleBitmapRunnable(CropImageActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.activity.Y.clear();
        this.bitmap.recycle();
    }
}
