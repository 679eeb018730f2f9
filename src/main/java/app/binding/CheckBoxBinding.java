package app.binding;

import android.view.View;

import com.beldevel.components.UnidaysCheckBox;

/**
 * Pairs a single UnidaysCheckBox with the plain View root it belongs to.
 */
public final class CheckBoxBinding implements d4.a_2 {
    public final UnidaysCheckBox checkBox;
    public final View rootView;

    public CheckBoxBinding(View rootView, UnidaysCheckBox checkBox) {
        this.rootView = rootView;
        this.checkBox = checkBox;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
