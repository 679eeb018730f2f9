/*
 * Only stores references handed to the constructor: nothing here looks views up or checks them for
 * null, so whoever builds it must supply every view, and getRoot simply hands back the stored
 * layout.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.beldevel.components.QuantinaryButton;
import com.beldevel.perk.views.PerkKnownIssuesView;

/**
 * Holds the perk footer views under a LinearLayout root, including a nested PerkInfoCommonBinding
 * for the perk info block.
 */
public final class PerkFooterBinding implements ViewBinding {
    public final Button actionButton;
    /**
     * The perk info block's own views are reached through this nested binding, not through fields
     * on this class.
     */
    public final PerkInfoCommonBinding perkInfoBinding;
    public final LinearLayout rootLayout;
    public final QuantinaryButton quaternaryButton;
    public final PerkKnownIssuesView knownIssuesView;

    public PerkFooterBinding(LinearLayout rootLayout, PerkInfoCommonBinding perkInfoBinding, PerkKnownIssuesView knownIssuesView, Button actionButton, QuantinaryButton quaternaryButton) {
        this.rootLayout = rootLayout;
        this.perkInfoBinding = perkInfoBinding;
        this.knownIssuesView = knownIssuesView;
        this.actionButton = actionButton;
        this.quaternaryButton = quaternaryButton;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
