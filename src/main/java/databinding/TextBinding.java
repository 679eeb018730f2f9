package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** A section title: a text view that is its own root. */
public final class TextBinding implements ViewBinding {
  private final TextView rootView;

  public final TextView text;

  public TextBinding(TextView rootView, TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  public TextView getRoot() {
    return rootView;
  }
}
