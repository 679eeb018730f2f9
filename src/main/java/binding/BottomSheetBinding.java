/*
 * Holds direct references to the views of the perk access bottom sheet, so callers reach them
 * without lookups. The constructor only stores what it is given, and getRoot hands back the
 * ConstraintLayout root.
 */
package binding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.beldevel.components.ViewPager;
import com.beldevel.sharing.ShareButton;
import com.beldevel.uicomponents.circularimageview.CircularImageView;
import com.beldevel.uicomponents.roundedcornerview.RoundedView;
import com.google.android.material.tabs.TabLayout;

/** Perk access bottom sheet: header, partner logo, share, tabs and pager. */
public final class BottomSheetBinding implements ViewBinding {
  /**
   * This is typed as ConstraintLayout so that getRoot can return the narrower type, as a covariant
   * override of ViewBinding.getRoot.
   */
  private final ConstraintLayout rootView;

  public final View accessHeaderBackground;

  public final LinearLayout accessLayout;

  public final RoundedView accessLayoutView;

  public final CircularImageView accessPartnerLogo;

  public final ShareButton accessShareButton;

  public final TabLayout accessTabLayout;

  public final ViewPager accessViewPager;

  /**
   * Arguments are stored as given, with no checks. Callers must pass the matching views in exactly
   * this parameter order.
   */
  public BottomSheetBinding(ConstraintLayout rootView, View accessHeaderBackground, LinearLayout accessLayout, RoundedView accessLayoutView, CircularImageView accessPartnerLogo, ShareButton accessShareButton, TabLayout accessTabLayout, ViewPager accessViewPager) {
    this.rootView = rootView;
    this.accessHeaderBackground = accessHeaderBackground;
    this.accessLayout = accessLayout;
    this.accessLayoutView = accessLayoutView;
    this.accessPartnerLogo = accessPartnerLogo;
    this.accessShareButton = accessShareButton;
    this.accessTabLayout = accessTabLayout;
    this.accessViewPager = accessViewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
