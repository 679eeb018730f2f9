package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * The root is itself a TextView, and getRoot returns that same view.
 */
public final class TextBinding2 implements ViewBinding {
  public final TextView rootView;

  // the second view is passed in but not stored
  public TextBinding2(TextView rootView, TextView textView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
