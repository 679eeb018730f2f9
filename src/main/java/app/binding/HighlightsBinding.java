/*
 * Holds a ConstraintLayout root with two highlight views, stored as first and second in the order
 * the constructor receives them; getRoot returns the ConstraintLayout so both highlights are
 * attached together.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.beldevel.pages.homepage.HighlightView;

public final class HighlightsBinding implements ViewBinding {
    public final HighlightView firstHighlight;
    public final HighlightView secondHighlight;
    public final ConstraintLayout rootLayout;

    public HighlightsBinding(ConstraintLayout rootLayout, HighlightView firstHighlight, HighlightView secondHighlight) {
        this.rootLayout = rootLayout;
        this.firstHighlight = firstHighlight;
        this.secondHighlight = secondHighlight;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
