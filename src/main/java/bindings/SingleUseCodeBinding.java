/*
 * Holds the views of the single-use code perk under a LinearLayout root. These are two text views,
 * a view for fetching a new code, a static code view and a hot-or-not view. The now button is an
 * included layout, so it arrives as a NowButtonBinding rather than as a view.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.binding.NowButtonBinding;
import com.beldevel.access.views.GetNewCodeView;
import com.beldevel.access.views.StaticCodeView;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** Affiliate single-use code perk (v2). */
public final class SingleUseCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView singleUseCodeExplanation;

  public final GetNewCodeView singleUseCodeGetNewCode;

  public final TextView singleUseCodeHowTo;

  /**
   * The button's own views are reached through this nested binding, not directly here.
   */
  public final NowButtonBinding singleUseCodeNowButton;

  public final HotOrNotView singleUseCodePerkV2HotOrNot;

  public final StaticCodeView staticCodeView;

  /**
   * Arguments are stored as given, with no checks. The two TextView arguments are positional, so
   * swapping them compiles but shows the explanation and how-to text in each other's places.
   */
  public SingleUseCodeBinding(LinearLayout rootView, TextView singleUseCodeExplanation, GetNewCodeView singleUseCodeGetNewCode, TextView singleUseCodeHowTo, NowButtonBinding singleUseCodeNowButton, HotOrNotView singleUseCodePerkV2HotOrNot, StaticCodeView staticCodeView) {
    this.rootView = rootView;
    this.singleUseCodeExplanation = singleUseCodeExplanation;
    this.singleUseCodeGetNewCode = singleUseCodeGetNewCode;
    this.singleUseCodeHowTo = singleUseCodeHowTo;
    this.singleUseCodeNowButton = singleUseCodeNowButton;
    this.singleUseCodePerkV2HotOrNot = singleUseCodePerkV2HotOrNot;
    this.staticCodeView = staticCodeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
