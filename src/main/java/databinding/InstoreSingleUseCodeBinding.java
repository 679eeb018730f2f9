/*
 * Holds an in-store code perk's views under a LinearLayout root, mixing plain widgets (an image,
 * texts and a button) with the app's GetNewCodeView and HotOrNotView. Each view is set once in the
 * constructor and exposed as a public final field.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.access.views.GetNewCodeView;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** In-store single-use code perk. */
public final class InstoreSingleUseCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView instoreCodeBarcodeView;

  public final TextView instoreCodeCodeView;

  public final TextView instoreCodeExplanation;

  public final TextView instoreCodePerkTopText;

  public final Button instoreCodeShowId;

  public final GetNewCodeView instoreSingleCodeUseGetNewCode;

  public final HotOrNotView instoreSingleUseCodePerkHotOrNot;

  /**
   * The seven views follow the root in field order. Three TextView parameters sit side by side, so
   * swapping the explanation and the top text still compiles.
   */
  public InstoreSingleUseCodeBinding(LinearLayout rootView, ImageView instoreCodeBarcodeView, TextView instoreCodeCodeView, TextView instoreCodeExplanation, TextView instoreCodePerkTopText, Button instoreCodeShowId, GetNewCodeView instoreSingleCodeUseGetNewCode, HotOrNotView instoreSingleUseCodePerkHotOrNot) {
    this.rootView = rootView;
    this.instoreCodeBarcodeView = instoreCodeBarcodeView;
    this.instoreCodeCodeView = instoreCodeCodeView;
    this.instoreCodeExplanation = instoreCodeExplanation;
    this.instoreCodePerkTopText = instoreCodePerkTopText;
    this.instoreCodeShowId = instoreCodeShowId;
    this.instoreSingleCodeUseGetNewCode = instoreSingleCodeUseGetNewCode;
    this.instoreSingleUseCodePerkHotOrNot = instoreSingleUseCodePerkHotOrNot;
  }

  /**
   * Returning LinearLayout rather than View lets callers use layout-specific methods without a
   * cast.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
