/*
 * Serves two layout variants with one binding class: each constructor fills the same fields from a
 * different set of view types and records which variant it built in layoutMode. getRoot later
 * reads that mode to decide how to cast the shared motionLayout field, so both variants return the
 * view that was passed as motionLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldevel.uicomponents.CheckableMotionLayout;
import com.beldevel.uicomponents.imagebutton.ToggleImageButton;

public final class CheckableMotionBinding implements ViewBinding {
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    public final ImageView toggleButton;
    /**
     * Fixed at construction: 1 for the LinearLayout variant and 0 for the CheckableMotionLayout
     * variant; no other value is ever set.
     */
    public final int layoutMode;
    public final ViewGroup motionLayout;
    public final View secondaryMotionLayout;
    public final TextView subtitleText;

    /**
     * LinearLayout variant: an ImageView fills the View-typed secondaryMotionLayout slot, so that
     * field does not hold a motion layout here.
     */
    public CheckableMotionBinding(LinearLayout motionLayout, ConstraintLayout rootLayout, TextView titleText, ImageView secondaryMotionLayout, TextView subtitleText, ImageView toggleButton) {
        this.layoutMode = 1;
        this.motionLayout = motionLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.secondaryMotionLayout = secondaryMotionLayout;
        this.subtitleText = subtitleText;
        this.toggleButton = toggleButton;
    }

    @Override
    public final View getRoot() {
        // layoutMode tells which constructor built this binding
        switch(this.layoutMode) {
            case 0:
                return (CheckableMotionLayout)this.motionLayout;
            default:
                return (LinearLayout)this.motionLayout;
        }
    }

    /**
     * CheckableMotionLayout variant: here secondaryMotionLayout really is a CheckableMotionLayout
     * and toggleButton is a ToggleImageButton.
     */
    public CheckableMotionBinding(CheckableMotionLayout motionLayout, ConstraintLayout rootLayout, TextView titleText, ToggleImageButton toggleButton, CheckableMotionLayout secondaryMotionLayout, TextView subtitleText) {
        this.layoutMode = 0;
        this.motionLayout = motionLayout;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.toggleButton = toggleButton;
        this.secondaryMotionLayout = secondaryMotionLayout;
        this.subtitleText = subtitleText;
    }
}
