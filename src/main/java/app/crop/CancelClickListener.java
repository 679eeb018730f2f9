/*
 * Click handler that abandons cropping: it sets result code 0, which is Activity.RESULT_CANCELED,
 * on the held activity and then finishes it, so no output is returned.
 */
package app.crop;

import android.view.View;

import com.soundcloud.android.crop.CropImageActivity;

public final class CancelClickListener implements View.OnClickListener {
    public final CropImageActivity activity;

    public CancelClickListener(CropImageActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.setResult(0);
        this.activity.finish();
    }
}
