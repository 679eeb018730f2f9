/*
 * Holds a LinearLayout root and two TextViews supplied by the caller; getRoot returns the
 * LinearLayout. No lookup happens here, so the caller must pass views that belong to that layout.
 */
package app.ui.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class TextPairBinding implements ViewBinding {

    public final TextView firstText;

    public final LinearLayout rootLayout;

    public final TextView secondText;

    public TextPairBinding(LinearLayout rootLayout, TextView firstText, TextView secondText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
