/*
 * Holds a codeless perk's hot-or-not view, how-to text and primary button under a LinearLayout
 * root. Each is set once in the constructor, and getRoot returns the LinearLayout without widening
 * it to View.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

/** Online codeless perk. */
public final class OnlineCodelessPerkBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final HotOrNotView codelessPerkHotOrNot;

  public final TextView codelessPerkHowToText;

  public final Button codelessPerkPrimaryButton;

  /**
   * Nothing checks the arguments for null, so a null stays in its field.
   */
  public OnlineCodelessPerkBinding(LinearLayout rootView, HotOrNotView codelessPerkHotOrNot, TextView codelessPerkHowToText, Button codelessPerkPrimaryButton) {
    this.rootView = rootView;
    this.codelessPerkHotOrNot = codelessPerkHotOrNot;
    this.codelessPerkHowToText = codelessPerkHowToText;
    this.codelessPerkPrimaryButton = codelessPerkPrimaryButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
