package app.auth2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.util.Pair;

import androidx.exifinterface.media.ExifInterface;

import app.io.FileUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.HashMap;

import logging.Logger;

/**
 * Helpers for rotating images and resetting their exif orientation.
 */
public final class ImageOrientationUtils {

    /**
     * Rotates the image at the given path and writes it back to the same file as a JPEG.
     */
    public static void rotateImage(String absolutePath, int rotationDegrees){

        /*Decode a downsampled image*/
        BitmapFactory.Options bitmapOptions  = new BitmapFactory.Options();
        // Each dimension is divided by 4, so a 4000x3000 photo decodes as 1000x750, a sixteenth of
        // the pixels; the smaller image is what gets saved back.
        bitmapOptions.inSampleSize           = 4;
        // Two bytes per pixel and no alpha, half of ARGB_8888, which is enough for a JPEG.
        bitmapOptions.inPreferredConfig      = Bitmap.Config.RGB_565;

        // If the file can't be decoded this is null and the next step throws.
        Bitmap src = BitmapFactory.decodeFile(absolutePath, bitmapOptions);

        /*Rotate compressed image*/
        Matrix matrix = new Matrix();
        // Positive degrees turn the image clockwise; angles that aren't multiples of 90 enlarge
        // the bounds.
        matrix.postRotate(rotationDegrees);

        /*Create new rotated bitmap*/
        Bitmap rotatedCompImage = Bitmap.createBitmap(src, 0, 0, src.getWidth(), src.getHeight(),
                matrix, true);

        // src is released as soon as the rotated copy exists, so the full and rotated bitmaps are
        // not both held during encoding.
        if (rotatedCompImage != src) {
            src.recycle();
        }
        // The JPEG is encoded fully in memory first, so the file is only opened once there is data
        // to write.
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        /*Save image to new stream*/
        rotatedCompImage.compress(Bitmap.CompressFormat.JPEG, 80, outputStream);

        // Bitmap.compress writes no EXIF, so the rewritten file loses the original tags,
        // orientation included.
        rotatedCompImage.recycle();
        byte[] data = outputStream.toByteArray();

        /*Save image to file*/
        final File file = new File(absolutePath);
        try {
            // A failure is only logged, so callers can't tell whether the file was replaced.
            FileUtils.writeBytes(file, data);
        } catch (final IOException e) {
            Logger.error(e, "There was an error rotating a camera image and saving it back to the file system.");
        }
    }

    /**
     * Sets the orientation tag to 1 (normal) in every directory that has it and then saves
     * the attributes.
     */
    public static void writeOrientationTag(final ExifInterface exifInterface) {

        // ExifInterface.setAttribute writes the value in each directory's format for the tag, and
        // leaves directories without an Orientation definition untouched.
        exifInterface.setAttribute(ExifInterface.TAG_ORIENTATION, "1");

        try {
            // Runs even when no directory changed; both IO and runtime failures are only logged.
            exifInterface.saveAttributes();
        } catch (IOException | RuntimeException e) {
            Logger.error(e, "Could not save the updated exif information");
        }
    }


}
