/*
 * Holds a NestedScrollView root with a NegativeTermsView and a TextView, all supplied by the
 * caller. No lookup or validation happens, and getRoot returns the scroll view.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.beldevel.perk.views.NegativeTermsView;

import androidx.viewbinding.ViewBinding;

public final class NegativeTermsBinding implements ViewBinding {
    public final NestedScrollView root;
    public final NegativeTermsView terms;
    public final TextView text;

    public NegativeTermsBinding(NestedScrollView root, NegativeTermsView terms, TextView text) {
        this.root = root;
        this.terms = terms;
        this.text = text;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
