/*
 * Finds and holds the views of a copy-code panel: a code view, explanation and how-to texts, a
 * launch button and a hot-or-not view inside a LinearLayout root. bind looks up each child by
 * resource id in a fixed order and stops at the first one that is absent. It builds the binding
 * only when all five are found, while calling the constructor directly skips every lookup.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.beldevel.R;
import com.beldevel.access.views.CopyCodeView;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

import androidx.viewbinding.ViewBinding;

public final class CopyCodeBinding implements ViewBinding {
    public final LinearLayout root;
    public final CopyCodeView copyCode;
    public final TextView explanation;
    public final TextView howTo;
    public final Button launchWebsite;
    public final HotOrNotView hotOrNot;

    public CopyCodeBinding(LinearLayout root, CopyCodeView copyCode, TextView explanation,
                           TextView howTo, Button launchWebsite, HotOrNotView hotOrNot) {
        this.root = root;
        this.copyCode = copyCode;
        this.explanation = explanation;
        this.howTo = howTo;
        this.launchWebsite = launchWebsite;
        this.hotOrNot = hotOrNot;
    }

    public static CopyCodeBinding bind(View view) {
        // id always holds the id of the most recent lookup, so when a check fails it identifies
        // exactly the view that was missing.
        int id;
        id = R.id.copy_code;
        CopyCodeView copyCode = (CopyCodeView) ViewBindings.findChildViewById(view, id);
        if (copyCode != null) {
            id = R.id.multi_use_code_explanation;
            TextView explanation = (TextView) ViewBindings.findChildViewById(view, id);
            if (explanation != null) {
                id = R.id.multi_use_code_how_to;
                TextView howTo = (TextView) ViewBindings.findChildViewById(view, id);
                if (howTo != null) {
                    id = R.id.multi_use_code_launch_website;
                    Button launchWebsite = (Button) ViewBindings.findChildViewById(view, id);
                    if (launchWebsite != null) {
                        id = R.id.multi_use_code_perk_hot_or_not;
                        HotOrNotView hotOrNot = (HotOrNotView) ViewBindings.findChildViewById(view, id);
                        if (hotOrNot != null) {
                            // The passed view itself must be a LinearLayout. Any other root type
                            // throws ClassCastException even when all five children exist.
                            return new CopyCodeBinding((LinearLayout) view, copyCode, explanation,
                                    howTo, launchWebsite, hotOrNot);
                        }
                    }
                }
            }
        }
        // This is reached whenever a lookup returned null. For example, if the code view and
        // explanation are found but the how-to text is not, id is multi_use_code_how_to and the
        // message ends with that resource's full name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
