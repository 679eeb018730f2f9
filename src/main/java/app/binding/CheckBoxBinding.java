/*
 * Keeps a root view and the check box inside it; getRoot returns the root, while callers reach the
 * check box through its public field.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import com.beldevel.components.UnidaysCheckBox;

public final class CheckBoxBinding implements ViewBinding {
    public final UnidaysCheckBox checkBox;
    public final View rootView;

    public CheckBoxBinding(View rootView, UnidaysCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
