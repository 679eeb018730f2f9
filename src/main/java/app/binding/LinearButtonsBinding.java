/*
 * Holds a LinearLayout root with a standard Button and a TertiaryButton, both passed in by the
 * caller. Nothing is searched for or checked, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.beldevel.components.TertiaryButton;

import androidx.viewbinding.ViewBinding;

public final class LinearButtonsBinding implements ViewBinding {
    public final LinearLayout root;
    public final Button button;
    public final TertiaryButton tertiaryButton;

    public LinearButtonsBinding(LinearLayout root, Button button, TertiaryButton createAccountButton) {
        this.root = root;
        this.button = button;
        // The third constructor argument is stored in the field tertiaryButton, whatever that
        // argument's parameter name says.
        this.tertiaryButton = createAccountButton;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
