/*
 * Holds a ConstraintLayout root with a title text view and an action button; the constructor takes
 * the title before the button, unlike ButtonTextBinding, and getRoot returns the layout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TextButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public TextButtonBinding(ConstraintLayout rootLayout, TextView titleText, Button actionButton) {
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
