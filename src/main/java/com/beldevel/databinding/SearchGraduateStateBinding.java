/*
 * Binds the search landing's graduate state, a LinearLayout root and the text view under it. bind
 * looks the text up by id below the root and builds the binding, or reports the missing id as a
 * NullPointerException.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Graduate state of the search landing. */
public final class SearchGraduateStateBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView searchGraduateStateText;

  public SearchGraduateStateBinding(LinearLayout rootView, TextView searchGraduateStateText) {
    this.rootView = rootView;
    this.searchGraduateStateText = searchGraduateStateText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static SearchGraduateStateBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.search_graduate_state_text;
      TextView searchGraduateStateText = ViewBindings.findChildViewById(rootView, id);
      if (searchGraduateStateText == null) {
        break missingId;
      }
      return new SearchGraduateStateBinding((LinearLayout) rootView, searchGraduateStateText);
    }
    // Reached only through the break above; id still holds search_graduate_state_text, so the
    // message carries its full resource name in the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
