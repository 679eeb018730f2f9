/*
 * Holds a ViewPager2, a caption TextView and a ToggleImageButton together with a RoundedView that
 * serves as root; getRoot returns the RoundedView, not the pager.
 */
package app.viewbinding;

import androidx.viewbinding.ViewBinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.beldevel.uicomponents.imagebutton.ToggleImageButton;
import com.beldevel.uicomponents.roundedcornerview.RoundedView;

public final class PagerBinding implements ViewBinding {
    public final RoundedView roundedView;
    public final ViewPager2 pager;
    public final TextView captionView;
    public final ToggleImageButton toggleButton;

    public PagerBinding(RoundedView roundedView2, ViewPager2 viewPager2, TextView textView, ToggleImageButton toggleImageButton) {
        this.roundedView = roundedView2;
        this.pager = viewPager2;
        this.captionView = textView;
        this.toggleButton = toggleImageButton;
    }

    @Override 
    public final View getRoot() {
        return roundedView;
    }
}
