/*
 * Holds the submit button and text input of a form whose root is a LinearLayout. bind finds both
 * under that root by id, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Search suggestion form: input and submit. */
public final class FragmentSearchSuggestionsBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Button viewSearchSuggestionsSubmit;

  public final EditText viewSearchSuggestionsSuggestionInput;

  public FragmentSearchSuggestionsBinding(LinearLayout rootView, Button viewSearchSuggestionsSubmit, EditText viewSearchSuggestionsSuggestionInput) {
    this.rootView = rootView;
    this.viewSearchSuggestionsSubmit = viewSearchSuggestionsSubmit;
    this.viewSearchSuggestionsSuggestionInput = viewSearchSuggestionsSuggestionInput;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the button first, then the input. The first id not found is the one named in the
   * NullPointerException thrown after the block.
   */
  public static FragmentSearchSuggestionsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.view_search_suggestions_submit;
      Button viewSearchSuggestionsSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSuggestionsSubmit == null) {
        break missingId;
      }
      id = R.id.view_search_suggestions_suggestion_input;
      EditText viewSearchSuggestionsSuggestionInput = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchSuggestionsSuggestionInput == null) {
        break missingId;
      }
      // Throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSearchSuggestionsBinding((LinearLayout) rootView, viewSearchSuggestionsSubmit, viewSearchSuggestionsSuggestionInput);
    }
    // getResourceName gives the package:type/name form of the id, so the message shows which
    // layout entry was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
