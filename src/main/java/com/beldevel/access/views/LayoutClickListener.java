/*
 * Sends a click to one of two handlers. Each handler gets the layout, one extra argument and the
 * clicked view. Type 0 needs an AffiliateSingleUseCodeView and a Context; every other type needs a
 * SubCategoryView and a ProcessedSection.
 */
package com.beldevel.access.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.beldevel.categories.views.SubCategoryView;
import com.beldevel.data.models.ProcessedSection;

public final class LayoutClickListener implements View.OnClickListener {
    // Selects which of the shared click handlers this listener runs.
    public final int type;
    /**
     * Stored as a LinearLayout and cast in onClick to the view type the branch needs.
     */
    public final LinearLayout layout;
    public final Object argument;

    public LayoutClickListener(LinearLayout linearLayout, Object obj, int type) {
        this.type = type;
        this.layout = linearLayout;
        this.argument = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                AffiliateSingleUseCodeView.handleUseCodeNowClick((AffiliateSingleUseCodeView) this.layout, (Context) this.argument, view);
                return;
            // Every type other than 0 lands here, including out-of-range values.
            default:
                SubCategoryView.onSectionClick((SubCategoryView) this.layout, (ProcessedSection) this.argument, view);
                return;
        }
    }
}
