/*
 * Groups a ConstraintLayout root with an action button and a title text view, each stored as the
 * constructor receives it; getRoot returns the ConstraintLayout so callers can attach the whole
 * layout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintButtonTextBinding implements ViewBinding {
    public final Button actionButton;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;

    public ConstraintButtonTextBinding(ConstraintLayout rootLayout, Button actionButton, TextView titleText) {
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.titleText = titleText;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
