/*
 * Holds a v2 multi-use code perk under a LinearLayout root. Two texts, a hot-or-not view and a
 * static code view are set directly, plus a nested NowButtonBinding for the button, all fixed in
 * the constructor. Nothing here looks views up, so the caller must find each view and pass it in.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import app.binding.NowButtonBinding;
import com.beldevel.access.views.StaticCodeView;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** Affiliate multi-use code perk (v2). */
public final class MultiUseCodePerkV2Binding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView multiUseCodeExplanation;

  public final TextView multiUseCodeHowTo;

  public final NowButtonBinding multiUseCodeNowButton;

  public final HotOrNotView multiUseCodePerkV2HotOrNot;

  public final StaticCodeView staticCodeView;

  /**
   * The nested button binding comes third, between the how-to text and the hot-or-not view,
   * matching the field order.
   */
  public MultiUseCodePerkV2Binding(LinearLayout rootView, TextView multiUseCodeExplanation, TextView multiUseCodeHowTo, NowButtonBinding multiUseCodeNowButton, HotOrNotView multiUseCodePerkV2HotOrNot, StaticCodeView staticCodeView) {
    this.rootView = rootView;
    this.multiUseCodeExplanation = multiUseCodeExplanation;
    this.multiUseCodeHowTo = multiUseCodeHowTo;
    this.multiUseCodeNowButton = multiUseCodeNowButton;
    this.multiUseCodePerkV2HotOrNot = multiUseCodePerkV2HotOrNot;
    this.staticCodeView = staticCodeView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
