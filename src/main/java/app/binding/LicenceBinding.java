/*
 * Binds a relative-layout row with a project author text and a project name text. bind finds the
 * two children in order and throws a NullPointerException naming the first one that is missing.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.beldevel.R;

import androidx.viewbinding.ViewBinding;

public final class LicenceBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView authorText;

  public final TextView nameText;

  public LicenceBinding(RelativeLayout rootView, TextView authorText,
      TextView nameText) {
    this.rootView = rootView;
    this.authorText = authorText;
    this.nameText = nameText;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static LicenceBinding bind(View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a RelativeLayout throws
      // ClassCastException even when both children exist.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.licence_project_author;
      TextView authorText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.licence_project_author);
      if (authorText != null) {
        // Example: if the author is found but the name is missing, id is left at
        // R.id.licence_project_name, and the thrown message names that ID.
        id = R.id.licence_project_name;
        TextView nameText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.licence_project_name);
        if (nameText != null) {
          return new LicenceBinding(rootView_, authorText, nameText);
        }
        break missingId;
      }
    }
    // id names the first view that could not be found
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
