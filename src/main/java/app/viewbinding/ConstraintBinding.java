/*
 * A binding with a single ConstraintLayout root; the field is not final and no constructor sets
 * it, so getRoot returns null until rootLayout is assigned.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintBinding implements ViewBinding {
    public ConstraintLayout rootLayout;

    @Override 
    public final View getRoot() {
        return rootLayout;
    }
}
