/*
 * Wraps two text views plus an int variant tag, and getRoot chooses by that tag, though firstView
 * is the only view it ever returns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class NowButtonBinding implements ViewBinding {
  public NowButtonBinding(TextView firstView, TextView secondView, int viewType) {
      this.viewType = viewType;
      this.firstView = firstView;
      this.secondView = secondView;
  }
  public final int viewType;
  public final TextView firstView;
  public final TextView secondView;

  @Override
  public View getRoot() {
    // any variant other than 0 has a Button as its root
    switch (this.viewType) {
      case 0: return firstView;
      // The cast throws ClassCastException when firstView is not a Button.
      default: return (Button) firstView;
    }
  }
}
