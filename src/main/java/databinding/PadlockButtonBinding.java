/*
 * Binds a padlock button whose root ConstraintLayout is the button, with one text child found by
 * id. bind finds the text and throws, naming the id, if it is missing. It then casts the root and
 * passes the same object both as the root and as padlockButton.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Padlock button: the button layout and its text. */
public final class PadlockButtonBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout padlockButton;

  public final TextView padlockButtonText;

  public PadlockButtonBinding(ConstraintLayout rootView, ConstraintLayout padlockButton, TextView padlockButtonText) {
    this.rootView = rootView;
    this.padlockButton = padlockButton;
    this.padlockButtonText = padlockButtonText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root is the button itself; its text view is R.id.padlock_button_text. */
  public static PadlockButtonBinding bind(View rootView) {
    // Only the text is looked up, because findChildViewById searches beneath the root; the root
    // itself is taken as the button.
    int id = R.id.padlock_button_text;
    TextView padlockButtonText = ViewBindings.findChildViewById(rootView, id);
    if (padlockButtonText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast comes after the lookup, so a missing text is reported before a wrong root type
    // would throw ClassCastException.
    ConstraintLayout padlockButton = (ConstraintLayout) rootView;
    return new PadlockButtonBinding(padlockButton, padlockButton, padlockButtonText);
  }
}
