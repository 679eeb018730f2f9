/*
 * Holds the views of an in-store code perk whose root is a LinearLayout: a barcode image, code and
 * explanation texts, a top line, a show-id button and a HotOrNotView. The constructor only stores
 * the references it is given, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** In-store multi-use code perk. */
public final class InstoreMultiUseCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView instoreCodeBarcodeView;

  public final TextView instoreCodeCodeView;

  public final TextView instoreCodeExplanation;

  public final TextView instoreCodePerkTopText;

  public final Button instoreCodeShowId;

  public final HotOrNotView instoreMultiUseCodePerkHotOrNot;

  /**
   * Every field is final, so the set of views is fixed for the binding's life, and swapping a view
   * means building a new binding.
   */
  public InstoreMultiUseCodeBinding(LinearLayout rootView, ImageView instoreCodeBarcodeView, TextView instoreCodeCodeView, TextView instoreCodeExplanation, TextView instoreCodePerkTopText, Button instoreCodeShowId, HotOrNotView instoreMultiUseCodePerkHotOrNot) {
    this.rootView = rootView;
    this.instoreCodeBarcodeView = instoreCodeBarcodeView;
    this.instoreCodeCodeView = instoreCodeCodeView;
    this.instoreCodeExplanation = instoreCodeExplanation;
    this.instoreCodePerkTopText = instoreCodePerkTopText;
    this.instoreCodeShowId = instoreCodeShowId;
    this.instoreMultiUseCodePerkHotOrNot = instoreMultiUseCodePerkHotOrNot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
