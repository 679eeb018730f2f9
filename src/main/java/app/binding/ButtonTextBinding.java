/*
 * Holds a ConstraintLayout root together with an action button and a title text view; the
 * constructor stores each reference as given and getRoot returns the ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ButtonTextBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ButtonTextBinding(ConstraintLayout rootLayout, Button actionButton, TextView titleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        // Returns the layout typed as a plain View, as the ViewBinding interface requires.
        return rootLayout;
    }
}
