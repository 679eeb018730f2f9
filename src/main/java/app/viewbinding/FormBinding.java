/*
 * Holds the views of a form (an edit field, a title text view and a submit button) with a
 * LinearLayout root; the constructor stores them in that order and getRoot returns the layout.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

public final class FormBinding implements ViewBinding {
    public final LinearLayout rootLayout;
    public final AppCompatEditText inputField;
    public final AppCompatTextView titleView;
    public final Button submitButton;

    public FormBinding(LinearLayout linearLayout, AppCompatEditText appCompatEditText, AppCompatTextView appCompatTextView, Button button) {
        this.rootLayout = linearLayout;
        this.inputField = appCompatEditText;
        this.titleView = appCompatTextView;
        this.submitButton = button;
    }

    @Override 
    public final View getRoot() {
        return this.rootLayout;
    }
}
