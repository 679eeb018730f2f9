package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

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
}
