/*
 * Holds the views of an online single-use code perk whose root is a LinearLayout: a copy-code
 * view, a get-new-code view, explanation and how-to texts, a launch-website button and a
 * HotOrNotView. The constructor stores the references it is given in final fields, and getRoot
 * returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.access.views.CopyCodeView;
import com.beldevel.access.views.GetNewCodeView;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** Online single-use code perk. */
public final class SingleUseCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CopyCodeView copyCode;

  public final TextView singleUseCodeExplanation;

  public final GetNewCodeView singleUseCodeGetNewCode;

  public final TextView singleUseCodeHowTo;

  public final Button singleUseCodeLaunchWebsite;

  public final HotOrNotView singleUseCodePerkHotOrNot;

  /**
   * Takes the root first and then each child in field order, keeping every argument as passed.
   */
  public SingleUseCodeBinding(LinearLayout rootView, CopyCodeView copyCode, TextView singleUseCodeExplanation, GetNewCodeView singleUseCodeGetNewCode, TextView singleUseCodeHowTo, Button singleUseCodeLaunchWebsite, HotOrNotView singleUseCodePerkHotOrNot) {
    this.rootView = rootView;
    this.copyCode = copyCode;
    this.singleUseCodeExplanation = singleUseCodeExplanation;
    this.singleUseCodeGetNewCode = singleUseCodeGetNewCode;
    this.singleUseCodeHowTo = singleUseCodeHowTo;
    this.singleUseCodeLaunchWebsite = singleUseCodeLaunchWebsite;
    this.singleUseCodePerkHotOrNot = singleUseCodePerkHotOrNot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
