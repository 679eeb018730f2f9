/*
 * Holds a single post page's list, refresh wrapper, empty-state layout and offline view under a
 * FrameLayout root. All are passed in once and kept in public final fields. The shape matches the
 * graduate-life preview binding type for type, with only the field names differing, yet the two
 * are distinct classes, so neither can be passed where the other is required.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

/** Single post page: list, refresh, empty and offline views. */
public final class FragmentIndividualPostPageBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout fragmentIndividualPostEmptyCellsView;

  public final RecyclerView fragmentIndividualPostRecyclerView;

  public final SwipeRefreshLayout fragmentIndividualPostRefresh;

  public final NoInternetErrorView noFragmentIndividualPostStateLostConnectionView;

  /**
   * No argument is checked, so a null stays in its field until the first use of that field.
   */
  public FragmentIndividualPostPageBinding(FrameLayout rootView, LinearLayout fragmentIndividualPostEmptyCellsView, RecyclerView fragmentIndividualPostRecyclerView, SwipeRefreshLayout fragmentIndividualPostRefresh, NoInternetErrorView noFragmentIndividualPostStateLostConnectionView) {
    this.rootView = rootView;
    this.fragmentIndividualPostEmptyCellsView = fragmentIndividualPostEmptyCellsView;
    this.fragmentIndividualPostRecyclerView = fragmentIndividualPostRecyclerView;
    this.fragmentIndividualPostRefresh = fragmentIndividualPostRefresh;
    this.noFragmentIndividualPostStateLostConnectionView = noFragmentIndividualPostStateLostConnectionView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
