/*
 * Combines a RelativeLayout root, a nested LicenceBinding for the header part and a title
 * TextView, all given to the constructor. getRoot returns the RelativeLayout, not the nested
 * binding's root.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class PartnerHeaderBinding implements ViewBinding {
    public final RelativeLayout root;
    public final LicenceBinding header;
    public final TextView title;

    public PartnerHeaderBinding(RelativeLayout root, LicenceBinding header, TextView title) {
        this.root = root;
        this.header = header;
        this.title = title;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
