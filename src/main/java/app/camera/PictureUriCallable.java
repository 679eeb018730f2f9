/*
 * Each call supplies a file Uri for a new JPEG named by the current time in milliseconds, inside
 * the owner's external pictures directory.
 */
package app.camera;

import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.util.concurrent.Callable;

public final class PictureUriCallable implements Callable {
    public final ProfileImageStorage owner;


    @Override
    public final Object call() {

        ProfileImageStorage profileImageStorage = owner;
        // a new timestamped .jpg in the app's external pictures folder
        File fromFile = new File(profileImageStorage.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), System.currentTimeMillis() + ".jpg");

        // Only the path is built here; nothing in this method writes the file.
        return Uri.fromFile(fromFile);

    }    public PictureUriCallable(final ProfileImageStorage owner) {

        this.owner = owner;
    }


}
