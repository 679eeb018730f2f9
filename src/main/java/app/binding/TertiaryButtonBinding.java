/*
 * Wraps a single TertiaryButton that is its own root. Only the constructor's first argument is
 * kept, and getRoot returns it.
 */
package app.binding;

import android.view.View;

import com.beldevel.components.TertiaryButton;

import androidx.viewbinding.ViewBinding;

public final class TertiaryButtonBinding implements ViewBinding {
    public final TertiaryButton button;

    public TertiaryButtonBinding(TertiaryButton button, TertiaryButton createAccountButton) {
        this.button = button;
    }

    @Override
    public View getRoot() {
        return button;
    }
}
