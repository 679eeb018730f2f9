package app.binding;

import android.view.View;

import com.beldevel.components.TertiaryButton;

import d4.a_2;

/**
 * Wraps a single button, which b() also returns as the root view.
 */
public final class TertiaryButtonBinding implements a_2 {
    public final TertiaryButton button;

    public TertiaryButtonBinding(TertiaryButton button, TertiaryButton createAccountButton) {
        this.button = button;
    }

    @Override
    public View b() {
        return button;
    }
}
