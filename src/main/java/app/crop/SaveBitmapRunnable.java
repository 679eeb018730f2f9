/*
 * Created by CropClickListener and handed to a new thread together with a progress dialog. When U
 * is set, it writes the bitmap to U as a JPEG at quality 90 and copies the EXIF Orientation tag
 * from the file behind T to the file behind U. It then sets result -1, Activity.RESULT_OK, with U
 * under the "output" extra. Whether or not U is set, it then posts RecycleBitmapRunnable to
 * handler x and finishes the activity.
 */
package app.crop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import com.soundcloud.android.crop.CropImageActivity;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public final class SaveBitmapRunnable implements Runnable {
    public final CropImageActivity activity;
    public final Bitmap bitmap;

    public SaveBitmapRunnable(CropImageActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropImageActivity cropImageActivity = this.activity;
        Bitmap bitmap = this.bitmap;
        if (cropImageActivity.U != null) {
            OutputStream outputStream = null;
            try {
                outputStream = cropImageActivity.getContentResolver().openOutputStream(cropImageActivity.U);
                // If openOutputStream returns null, compression is skipped, and the EXIF and
                // result steps below still run.
                if (outputStream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException e) {
                cropImageActivity.c(e);
                com.bumptech.glide.f_2.j("Cannot open file: " + cropImageActivity.U, e);
            } finally {
                // The stream goes to d_2.a in finally, even when it is null or after an exception.
                com.soundcloud.android.crop.d_2.a(outputStream);
            }
            // carry the source image's orientation over to the saved file
            File sourceFile = com.soundcloud.android.crop.d_2.b(cropImageActivity, cropImageActivity.getContentResolver(), cropImageActivity.T);
            File outputFile = com.soundcloud.android.crop.d_2.b(cropImageActivity, cropImageActivity.getContentResolver(), cropImageActivity.U);
            // The EXIF copy needs a File for both T and U; if d_2.b yields null for either,
            // orientation is not copied.
            if (sourceFile != null && outputFile != null) {
                try {
                    ExifInterface exifInterface = new ExifInterface(sourceFile.getAbsolutePath());
                    ExifInterface exifInterface2 = new ExifInterface(outputFile.getAbsolutePath());
                    // Only the Orientation tag is carried over.
                    exifInterface2.setAttribute("Orientation", exifInterface.getAttribute("Orientation"));
                    exifInterface2.saveAttributes();
                } catch (IOException e) {
                    com.bumptech.glide.f_2.j("Error copying Exif data", e);
                }
            }
            // The result is set only inside this branch, so a null U leaves any earlier result in
            // place.
            cropImageActivity.setResult(-1, new Intent().putExtra("output", cropImageActivity.U));
        }
        cropImageActivity.x.post(new RecycleBitmapRunnable(cropImageActivity, bitmap));
        cropImageActivity.finish();
    }
}
