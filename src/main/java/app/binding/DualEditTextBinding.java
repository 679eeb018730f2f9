/*
 * Holds a root view with two edit text wrappers, stored in constructor order as first and second;
 * getRoot returns the root view, and the wrappers are reached through their public fields.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.beldevel.uicomponents.UnidaysEditTextWrapper;

public final class DualEditTextBinding implements ViewBinding {
    public final UnidaysEditTextWrapper firstEditText;
    public final UnidaysEditTextWrapper secondEditText;
    public final View rootView;

    public DualEditTextBinding(View rootView, UnidaysEditTextWrapper firstEditText, UnidaysEditTextWrapper secondEditText) {
        this.rootView = rootView;
        this.firstEditText = firstEditText;
        this.secondEditText = secondEditText;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
