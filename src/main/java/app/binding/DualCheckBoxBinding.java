/*
 * Holds a root view with two check box wrappers, stored in constructor order as first and second;
 * getRoot returns the root, and nothing here checks that any argument is non-null.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.beldevel.components.UnidaysCheckBoxWrapper;

public final class DualCheckBoxBinding implements ViewBinding {
    public final UnidaysCheckBoxWrapper firstCheckBox;
    public final UnidaysCheckBoxWrapper secondCheckBox;
    public final View rootView;

    public DualCheckBoxBinding(View rootView, UnidaysCheckBoxWrapper firstCheckBox, UnidaysCheckBoxWrapper secondCheckBox) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
