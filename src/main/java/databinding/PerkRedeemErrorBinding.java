/*
 * Holds a redeem error's title, message and button under a LinearLayout root. The constructor
 * takes them in button, message, title order, the reverse of the class comment's order, so callers
 * must match it.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Perk redeem error: title, message and button. */
public final class PerkRedeemErrorBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button button;

  public final TextView message;

  public final TextView title;

  public PerkRedeemErrorBinding(LinearLayout rootView, Button button, TextView message, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.message = message;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }
}
