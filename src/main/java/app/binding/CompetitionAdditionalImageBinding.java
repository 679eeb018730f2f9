/*
 * Holds typed references to the additional-image page's title, image and button; the button is a
 * TextView. bind finds each one by id under the given root, in order, and returns the binding once
 * all three exist. Otherwise it throws a NullPointerException carrying the resource name of the
 * first missing id.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Competition additional-image page: image, title and button. */
public final class CompetitionAdditionalImageBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView button;

  public final ImageView image;

  public final TextView title;

  public CompetitionAdditionalImageBinding(LinearLayout rootView, TextView button, ImageView image, TextView title) {
    this.rootView = rootView;
    this.button = button;
    this.image = image;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static CompetitionAdditionalImageBinding bind(View rootView) {
    int id;
    // A failed lookup breaks out here with id still naming that view, and the later lookups are
    // skipped.
    missingId: {
      id = R.id.button;
      TextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so binding any other root type throws
      // ClassCastException.
      return new CompetitionAdditionalImageBinding((LinearLayout) rootView, button, image, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
