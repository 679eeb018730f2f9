/*
 * Wraps two text views plus an int variant tag, and getRoot returns firstView whatever the tag is.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class SwitchableTextBinding implements ViewBinding {
  public SwitchableTextBinding(TextView firstView, TextView secondView, int viewType) {
      this.viewType = viewType;
      this.firstView = firstView;
      this.secondView = secondView;
  }
  /**
   * viewType only feeds the branch in getRoot, and secondView is stored but getRoot never reads
   * it.
   */
  public final int viewType;
  public final TextView firstView;
  public final TextView secondView;
  @Override
  public View getRoot() {
    // both variants share the same root view
    if (this.viewType == 0) {
        return firstView;
    } else {
        return firstView;
    }
  }
}
