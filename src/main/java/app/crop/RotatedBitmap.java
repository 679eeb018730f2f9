/*
 * Pairs a bitmap with a rotation and reports its size as seen after rotating. The constructor
 * reduces the rotation modulo 360. Odd multiples of 90 swap width and height, and a null bitmap
 * reports 0 for both.
 */
package app.crop;

import android.graphics.Bitmap;

public final class RotatedBitmap {
    public Bitmap bitmap;
    public int rotation;

    public RotatedBitmap(Bitmap bitmap, int rotation) {
        this.bitmap = bitmap;
        this.rotation = rotation % 360;
    }

    public final int getRotatedHeight() {
        boolean rotated = true;
        if (this.bitmap == null) {
            return 0;
        }
        // This is integer division. 90 and 270 give odd quotients, so the sides swap; 0, 180, 45
        // and 89 give even quotients and do not. -90 gives -1, and -1 % 2 is -1, not 0, so it also
        // swaps.
        if ((this.rotation / 90) % 2 == 0) {
            rotated = false;
        }
        return rotated ? this.bitmap.getWidth() : this.bitmap.getHeight();
    }

    public final int getRotatedWidth() {
        boolean rotated = true;
        if (this.bitmap == null) {
            return 0;
        }
        if ((this.rotation / 90) % 2 == 0) {
            rotated = false;
        }
        return rotated ? this.bitmap.getHeight() : this.bitmap.getWidth();
    }
}
