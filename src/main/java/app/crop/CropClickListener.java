/*
 * Click handler that performs the crop. It scales the selection rectangle by the activity's W
 * value and caps the output size at the limits Q and R. It then asks the activity's b method for
 * the cropped bitmap and shows that bitmap in Y. Finally it starts a new thread that holds a save
 * task, a modal progress dialog and the handler x. The V flag is set before any work, so later
 * clicks return early. If no bitmap comes back, or b throws IllegalArgumentException, the activity
 * simply finishes.
 */
package app.crop;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.view.View;

import com.soundcloud.android.crop.CropImageActivity;

public final class CropClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CropClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Bitmap bitmap;
        CropImageActivity cropImageActivity = this.activity;
        CropState cropState = cropImageActivity.Z;
        // There is nothing to crop until a CropState exists, and once V is true every further
        // click is ignored.
        if (cropState == null || cropImageActivity.V) {
            return;
        }
        cropImageActivity.V = true;
        float scale = cropImageActivity.W;
        RectF rectF = cropState.cropRect;
        // Each edge is multiplied by W and then truncated toward zero by the int cast. For
        // example, left 10.6 with W 2 gives 21.2, which becomes 21.
        Rect rect = new Rect((int) (rectF.left * scale), (int) (rectF.top * scale), (int) (rectF.right * scale), (int) (rectF.bottom * scale));
        int width = rect.width();
        int height = rect.height();
        int maxX = cropImageActivity.Q;
        // shrink the output to fit the maximum size while keeping the aspect ratio
        if (maxX > 0) {
            int maxY = cropImageActivity.R;
            // Resizing happens only when both limits are positive and the rect exceeds one of
            // them; otherwise the rect's own size is used.
            if (maxY > 0 && (width > maxX || height > maxY)) {
                float ratio = (float) width / height;
                // Example: a 400x200 rect has ratio 2. With limits 300x100, 3 > 2, so height
                // becomes 100 and width becomes 200. With limits 300x300, 1 is not > 2, so width
                // becomes 300 and height becomes 150.
                if ((float) maxX / maxY > ratio) {
                    height = maxY;
                    // Adding 0.5f before the int cast rounds the positive product to the nearest
                    // whole pixel.
                    width = (int) ((maxY * ratio) + 0.5f);
                } else {
                    int scaledHeight = (int) ((maxX / ratio) + 0.5f);
                    width = maxX;
                    height = scaledHeight;
                }
            }
        }
        try {
            // An IllegalArgumentException from b is passed to c, and the screen closes without
            // saving.
            bitmap = cropImageActivity.b(rect, width, height);
        } catch (IllegalArgumentException e) {
            cropImageActivity.c(e);
            cropImageActivity.finish();
            return;
        }
        if (bitmap != null) {
            // The cropped bitmap replaces Y's image, paired with rotation S, and the highlight
            // list is cleared after the swap.
            cropImageActivity.Y.setImageRotateBitmapResetBase(new RotatedBitmap(bitmap, cropImageActivity.S), true);
            cropImageActivity.Y.center();
            cropImageActivity.Y.highlightViews.clear();
        }
        if (bitmap != null) {
            // progress message shown while the cropped image is saved in the background
            String message = cropImageActivity.getResources().getString(2131888654);
            SaveBitmapRunnable saveRunnable = new SaveBitmapRunnable(cropImageActivity, bitmap);
            Handler handler = cropImageActivity.x;
            // The last two arguments make the dialog indeterminate and not cancelable.
            ProgressDialog dialog = ProgressDialog.show(cropImageActivity, null, message, true, false);
            new Thread(new com.soundcloud.android.crop.d_2.a_2(cropImageActivity, saveRunnable, dialog, handler)).start();
            return;
        }
        // This is reached only when b returned null.
        cropImageActivity.finish();
    }
}
