/*
 * Holds a RelativeLayout root with a primary and a secondary button; the constructor only stores
 * references and getRoot returns the RelativeLayout, so no lookup or checking happens here.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

public final class DualButtonBinding implements ViewBinding {
    public final Button primaryButton;
    public final Button secondaryButton;
    public final RelativeLayout rootLayout;

    public DualButtonBinding(RelativeLayout rootLayout, Button primaryButton, Button secondaryButton) {
        this.rootLayout = rootLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
