/*
 * Holds a root view with a tooltip edit text view and an edit text wrapper; the constructor stores
 * them as given, tooltip view first, and getRoot returns the root so callers reach the two inputs
 * through their fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.beldevel.uicomponents.UnidaysEditTextWrapper;
import com.beldevel.uicomponents.tooltipedittext.TooltipEditTextView;

public final class TooltipEditTextBinding implements ViewBinding {
    public final UnidaysEditTextWrapper editTextWrapper;
    public final TooltipEditTextView tooltipEditText;
    public final View rootView;

    public TooltipEditTextBinding(View rootView, TooltipEditTextView tooltipEditText, UnidaysEditTextWrapper editTextWrapper) {
        this.rootView = rootView;
        this.tooltipEditText = tooltipEditText;
        this.editTextWrapper = editTextWrapper;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
