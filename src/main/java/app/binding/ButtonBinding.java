/*
 * Pairs a root view with the button inside it so callers can reach both through the ViewBinding
 * contract, and getRoot hands back the stored root.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;

public final class ButtonBinding implements ViewBinding {
    public final Button actionButton;
    public final View rootView;

    public ButtonBinding(View rootView, Button actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
