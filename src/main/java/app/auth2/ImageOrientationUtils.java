package app.auth2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.util.Log;
import android.util.Pair;

import androidx.exifinterface.media.ExifInterface;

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
        src.recycle();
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

        // Tags in this set get their value written as a fraction.
        boolean writtenAsFraction = ExifInterface.b0.contains("Orientation");
        // 1 is the EXIF value for normal orientation.
        String valueToChange = "1";

        update:
        {
            if (writtenAsFraction) {
                try {
                    // Fraction tags store the value over 10000: 1 * 10000 gives "10000/10000".
                    valueToChange = (long) (Double.parseDouble("1") * 10000.0) + "/10000";
                } catch (NumberFormatException e) {
                    Log.w("ExifInterface", "Invalid value for Orientation : 1");
                    // Skips every directory but still falls through to saveAttributes below.
                    break update;
                }
            }

            for (int ifdIndex = 0; ifdIndex < ExifInterface.V.length; ifdIndex++) {
                // Directory 4 is visited only when exifInterface.h_4 is set.
                if (ifdIndex != 4 || exifInterface.h_4) {

                    /*get the orientation tag definition for this directory*/
                    final ExifInterface.e_2 orientationTag =
                            ExifInterface.a0[ifdIndex].get("Orientation");

                    // Directories with no Orientation definition are left untouched.
                    if (orientationTag != null) {

                        if (valueToChange == null) {
                            exifInterface.e[ifdIndex].remove("Orientation");
                        } else {

                            /*Position 0 is the first guessed format, 1 is the second*/
                            Pair pair = ExifInterface.v(valueToChange);
                            int format;

                            // Chooses the tag's first format c if either guess matches, else the
                            // second format d when it is defined (not -1) and matches a guess;
                            // otherwise c is used only if it is 1, 2 or 7.
                            if (orientationTag.c != ((Integer) pair.first).intValue()
                                    && orientationTag.c != ((Integer) pair.second).intValue()) {
                                int secondaryFormat = orientationTag.d;
                                if (secondaryFormat != -1 && (secondaryFormat == ((Integer) pair.first).intValue()
                                        || orientationTag.d == ((Integer) pair.second).intValue())) {
                                    format = orientationTag.d;
                                } else {
                                    format = orientationTag.c;
                                    if (format != 1 && format != 7 && format != 2) {
                                        // remains of a debug-only log
                                        if (ExifInterface.u) {
                                            String[] formatNames = ExifInterface.R;
                                            String primaryName = formatNames[format];
                                            int secondary = orientationTag.d;
                                            if (secondary != -1) {
                                                String secondaryName = formatNames[secondary];
                                            }
                                            String guessedName = formatNames[((Integer) pair.first).intValue()];
                                            if (((Integer) pair.second).intValue() == -1) {
                                                continue;
                                            }
                                            String guessedSecondName = formatNames[((Integer) pair.second).intValue()];
                                        }
                                        // The value can't be stored in this tag's format, so this
                                        // directory keeps its existing Orientation entry.
                                        continue;
                                    }
                                }
                            } else {
                                format = orientationTag.c;
                            }

                            switch (format) {
                                case 1: {
                                    HashMap<String, ExifInterface.d_2> hashMap = exifInterface.e[ifdIndex];
                                    ExifInterface.d_2 attribute;
                                    // A single "0" or "1" is stored as its numeric byte, so "1"
                                    // becomes 0x01, not the character '1'.
                                    if (valueToChange.length() == 1 && valueToChange.charAt(0) >= '0' && valueToChange.charAt(0) <= '1') {
                                        byte[] ascii = new byte[]{(byte) (valueToChange.charAt(0) - '0')};
                                        attribute = new ExifInterface.d_2(1, 1, ascii);
                                    } else {
                                        byte[] ascii = valueToChange.getBytes(ExifInterface.d0);
                                        attribute = new ExifInterface.d_2(1, ascii.length, ascii);
                                    }
                                    hashMap.put("Orientation", attribute);
                                    break;
                                }
                                case 2:
                                case 7: {
                                    // Formats 2 and 7 share one conversion of the string.
                                    exifInterface.e[ifdIndex].put("Orientation", ExifInterface.d_2.a(valueToChange));
                                    break;
                                }
                                case 3: {
                                    // A limit of -1 keeps trailing empty parts, so "1," gives
                                    // ["1", ""] and parseInt throws; that exception is not caught
                                    // here and saveAttributes is skipped.
                                    String[] parts = valueToChange.split(",", -1);
                                    int[] values = new int[parts.length];
                                    for (int index = 0; index < parts.length; index++) {
                                        values[index] = Integer.parseInt(parts[index]);
                                    }
                                    exifInterface.e[ifdIndex].put("Orientation", ExifInterface.d_2.f(values, exifInterface.g));
                                    break;
                                }
                                case 4: {
                                    String[] parts = valueToChange.split(",", -1);
                                    long[] values = new long[parts.length];
                                    for (int index = 0; index < parts.length; index++) {
                                        values[index] = Long.parseLong(parts[index]);
                                    }
                                    exifInterface.e[ifdIndex].put("Orientation", ExifInterface.d_2.c(values, exifInterface.g));
                                    break;
                                }
                                case 5: {
                                    String[] parts = valueToChange.split(",", -1);
                                    ExifInterface.f_2[] fractions = new ExifInterface.f_2[parts.length];
                                    for (int index = 0; index < parts.length; index++) {
                                        String[] fractionParts = parts[index].split("/", -1);
                                        // Each part must be "num/den"; "10000/10000" gives 10000
                                        // over 10000, and a part without '/' throws
                                        // ArrayIndexOutOfBoundsException.
                                        fractions[index] = new ExifInterface.f_2((long) Double.parseDouble(fractionParts[0]),
                                                (long) Double.parseDouble(fractionParts[1]));
                                    }
                                    exifInterface.e[ifdIndex].put("Orientation", ExifInterface.d_2.d(fractions, exifInterface.g));
                                    break;
                                }
                                case 9: {
                                    String[] parts = valueToChange.split(",", -1);
                                    int length = parts.length;
                                    int[] values = new int[length];
                                    for (int index = 0; index < parts.length; index++) {
                                        values[index] = Integer.parseInt(parts[index]);
                                    }
                                    HashMap<String, ExifInterface.d_2> hashMap = exifInterface.e[ifdIndex];
                                    ByteOrder byteOrder = exifInterface.g;
                                    // One slot of S[9] bytes per value, written in the byte order
                                    // held in exifInterface.g.
                                    ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifInterface.S[9] * length]);
                                    buffer.order(byteOrder);
                                    for (int index = 0; index < length; index++) {
                                        buffer.putInt(values[index]);
                                    }
                                    hashMap.put("Orientation", new ExifInterface.d_2(9, length, buffer.array()));
                                    break;
                                }
                                case 10: {
                                    String[] parts = valueToChange.split(",", -1);
                                    int length = parts.length;
                                    ExifInterface.f_2[] fractions = new ExifInterface.f_2[length];
                                    for (int index = 0; index < parts.length; index++) {
                                        String[] fractionParts = parts[index].split("/", -1);
                                        fractions[index] = new ExifInterface.f_2((long) Double.parseDouble(fractionParts[0]),
                                                (long) Double.parseDouble(fractionParts[1]));
                                    }
                                    HashMap<String, ExifInterface.d_2> hashMap = exifInterface.e[ifdIndex];
                                    ByteOrder byteOrder = exifInterface.g;
                                    ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifInterface.S[10] * length]);
                                    buffer.order(byteOrder);
                                    for (int index = 0; index < length; index++) {
                                        ExifInterface.f_2 fraction = fractions[index];
                                        // Numerator and denominator are each cast to int, so
                                        // values beyond the int range wrap; each fraction takes
                                        // two putInt calls.
                                        buffer.putInt((int) fraction.a);
                                        buffer.putInt((int) fraction.b);
                                    }
                                    hashMap.put("Orientation", new ExifInterface.d_2(10, length, buffer.array()));
                                    break;
                                }
                                case 12: {
                                    String[] parts = valueToChange.split(",", -1);
                                    int length = parts.length;
                                    double[] values = new double[length];
                                    for (int index = 0; index < parts.length; index++) {
                                        values[index] = Double.parseDouble(parts[index]);
                                    }
                                    HashMap<String, ExifInterface.d_2> hashMap = exifInterface.e[ifdIndex];
                                    ByteOrder byteOrder = exifInterface.g;
                                    ByteBuffer buffer = ByteBuffer.wrap(new byte[ExifInterface.S[12] * length]);
                                    buffer.order(byteOrder);
                                    for (int index = 0; index < length; index++) {
                                        // Each value takes eight bytes through putDouble.
                                        buffer.putDouble(values[index]);
                                    }
                                    hashMap.put("Orientation", new ExifInterface.d_2(12, length, buffer.array()));
                                    break;
                                }
                                // Any other format leaves the existing entry as it was.
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }

        try {
            // Runs even when no directory changed; both IO and runtime failures are only logged.
            exifInterface.saveAttributes();
        } catch (IOException | RuntimeException e) {
            Logger.error(e, "Could not save the updated exif information");
        }
    }


}
