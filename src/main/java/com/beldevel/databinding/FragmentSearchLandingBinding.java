/*
 * Holds the search landing page's views under a LinearLayout root: a nested binding for the
 * graduate state, the highlights view, a MireriaCardCellView, the student-state layout and a
 * title. bind resolves five ids in order, wrapping the graduate-state view with
 * SearchGraduateStateBinding.bind right after finding it. It throws a NullPointerException naming
 * the first id that has no view.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.pages.views.cells.mireria.MireriaCardCellView;
import com.beldevel.search.highlights.SearchHighlightsView;

/** Search landing: highlights, feed card and the student/graduate states. */
public final class FragmentSearchLandingBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the graduate-state sub-layout, not the view itself.
   */
  public final SearchGraduateStateBinding fragmentSearchGraduateState;

  public final SearchHighlightsView fragmentSearchHighlights;

  public final MireriaCardCellView fragmentSearchMireriaCard;

  public final LinearLayout fragmentSearchStudentState;

  public final TextView title;

  public FragmentSearchLandingBinding(LinearLayout rootView, SearchGraduateStateBinding fragmentSearchGraduateState, SearchHighlightsView fragmentSearchHighlights, MireriaCardCellView fragmentSearchMireriaCard, LinearLayout fragmentSearchStudentState, TextView title) {
    this.rootView = rootView;
    this.fragmentSearchGraduateState = fragmentSearchGraduateState;
    this.fragmentSearchHighlights = fragmentSearchHighlights;
    this.fragmentSearchMireriaCard = fragmentSearchMireriaCard;
    this.fragmentSearchStudentState = fragmentSearchStudentState;
    this.title = title;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentSearchLandingBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_search_graduate_state;
      // Found as a plain View because it only feeds the nested bind below.
      View fragmentSearchGraduateStateView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchGraduateStateView == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so an exception from it propagates before any later
      // missing view is checked.
      SearchGraduateStateBinding fragmentSearchGraduateState = SearchGraduateStateBinding.bind(fragmentSearchGraduateStateView);
      id = R.id.fragment_search_highlights;
      SearchHighlightsView fragmentSearchHighlights = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchHighlights == null) {
        break missingId;
      }
      id = R.id.fragment_search_mireria_card;
      MireriaCardCellView fragmentSearchMireriaCard = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchMireriaCard == null) {
        break missingId;
      }
      id = R.id.fragment_search_student_state;
      LinearLayout fragmentSearchStudentState = ViewBindings.findChildViewById(rootView, id);
      if (fragmentSearchStudentState == null) {
        break missingId;
      }
      // Searched below rootView like the others; the first descendant carrying this id in
      // traversal order is returned, so another view with the same id earlier in the tree would be
      // bound instead.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }
      // All five resolved; the cast requires rootView to be the LinearLayout root.
      return new FragmentSearchLandingBinding((LinearLayout) rootView, fragmentSearchGraduateState, fragmentSearchHighlights, fragmentSearchMireriaCard, fragmentSearchStudentState, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
