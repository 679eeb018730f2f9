/*
 * Holds a LinearLayout root with a body text view and a tertiary button; the constructor stores
 * each reference as given, and getRoot returns the LinearLayout so both children are attached
 * together.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldevel.components.TertiaryButton;

public final class TertiaryButtonBinding2 implements ViewBinding {
    public final TextView bodyText;
    public final LinearLayout rootLayout;
    public final TertiaryButton tertiaryButton;

    public TertiaryButtonBinding2(LinearLayout rootLayout, TextView bodyText, TertiaryButton tertiaryButton) {
        this.rootLayout = rootLayout;
        this.bodyText = bodyText;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
