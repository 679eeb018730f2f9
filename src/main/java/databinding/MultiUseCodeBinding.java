/*
 * Binds an online multi-use code perk from a LinearLayout root by looking up five children by id.
 * bind checks them in declaration order and stops at the first one missing, throwing a
 * NullPointerException that names its resource; later ids are not checked. Only when all five are
 * found is the root cast and the binding built.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.access.views.CopyCodeView;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** Online multi-use code perk. */
public final class MultiUseCodeBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final CopyCodeView copyCode;

  public final TextView multiUseCodeExplanation;

  public final TextView multiUseCodeHowTo;

  public final Button multiUseCodeLaunchWebsite;

  public final HotOrNotView multiUseCodePerkHotOrNot;

  public MultiUseCodeBinding(LinearLayout rootView, CopyCodeView copyCode, TextView multiUseCodeExplanation, TextView multiUseCodeHowTo, Button multiUseCodeLaunchWebsite, HotOrNotView multiUseCodePerkHotOrNot) {
    this.rootView = rootView;
    this.copyCode = copyCode;
    this.multiUseCodeExplanation = multiUseCodeExplanation;
    this.multiUseCodeHowTo = multiUseCodeHowTo;
    this.multiUseCodeLaunchWebsite = multiUseCodeLaunchWebsite;
    this.multiUseCodePerkHotOrNot = multiUseCodePerkHotOrNot;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MultiUseCodeBinding bind(View rootView) {
    int id;
    // Each step sets id before looking it up, so id at the break point is the failing one. With
    // the how-to text missing, for example, the message ends in the resource name for
    // R.id.multi_use_code_how_to.
    missingId: {
      id = R.id.copy_code;
      CopyCodeView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }
      id = R.id.multi_use_code_explanation;
      TextView multiUseCodeExplanation = ViewBindings.findChildViewById(rootView, id);
      if (multiUseCodeExplanation == null) {
        break missingId;
      }
      id = R.id.multi_use_code_how_to;
      TextView multiUseCodeHowTo = ViewBindings.findChildViewById(rootView, id);
      if (multiUseCodeHowTo == null) {
        break missingId;
      }
      id = R.id.multi_use_code_launch_website;
      Button multiUseCodeLaunchWebsite = ViewBindings.findChildViewById(rootView, id);
      if (multiUseCodeLaunchWebsite == null) {
        break missingId;
      }
      id = R.id.multi_use_code_perk_hot_or_not;
      HotOrNotView multiUseCodePerkHotOrNot = ViewBindings.findChildViewById(rootView, id);
      if (multiUseCodePerkHotOrNot == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new MultiUseCodeBinding((LinearLayout) rootView, copyCode, multiUseCodeExplanation, multiUseCodeHowTo, multiUseCodeLaunchWebsite, multiUseCodePerkHotOrNot);
    }
    // This local String shares the label's name, which Java allows because labels live in their
    // own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
