/*
 * Holds a ScrollView root with a tertiary button and an action button; the ScrollView doubles as
 * the root returned by getRoot, so the buttons are reached only through their fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import com.beldevel.components.TertiaryButton;

public final class ScrollButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final ScrollView scrollView;
    public final TertiaryButton tertiaryButton;

    public ScrollButtonBinding(ScrollView scrollView, TertiaryButton tertiaryButton, Button actionButton) {
        this.scrollView = scrollView;
        this.tertiaryButton = tertiaryButton;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return scrollView;
    }
}
