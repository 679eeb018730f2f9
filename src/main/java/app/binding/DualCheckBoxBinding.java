package app.binding;

import android.view.View;

import com.beldevel.components.UnidaysCheckBoxWrapper;

/**
 * Holds two check box wrappers under a plain View root. First and second follow the constructor
 * argument order.
 */
public final class DualCheckBoxBinding implements d4.a_2 {
    public final UnidaysCheckBoxWrapper firstCheckBox;
    public final UnidaysCheckBoxWrapper secondCheckBox;
    public final View rootView;

    public DualCheckBoxBinding(View rootView, UnidaysCheckBoxWrapper firstCheckBox, UnidaysCheckBoxWrapper secondCheckBox) {
        this.rootView = rootView;
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
    }

    @Override
    public final View b() {
        return rootView;
    }
}
