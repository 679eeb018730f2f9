/*
 * Holds typed references to the views of a screen whose root is a FrameLayout: an empty-state
 * layout, a RecyclerView list, a swipe-to-refresh wrapper and an offline error view. bind finds
 * each child by resource id under a given root and passes them, with the root, to the constructor.
 * getRoot hands the root back to ViewBinding callers.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

/** Graduate-life preview page: list, refresh, empty and offline views. */
public final class FragmentPelteTroPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed FrameLayout, so bind must be given a FrameLayout root.
   */
  private final FrameLayout rootView;

  public final LinearLayout fragmentPelteTroPreviewEmptyCellsView;

  public final RecyclerView fragmentPelteTroPreviewRecyclerView;

  public final SwipeRefreshLayout fragmentPelteTroPreviewRefresh;

  public final NoInternetErrorView noFragmentPelteTroPreviewStateLostConnectionView;

  public FragmentPelteTroPreviewBinding(FrameLayout rootView, LinearLayout fragmentPelteTroPreviewEmptyCellsView, RecyclerView fragmentPelteTroPreviewRecyclerView, SwipeRefreshLayout fragmentPelteTroPreviewRefresh, NoInternetErrorView noFragmentPelteTroPreviewStateLostConnectionView) {
    this.rootView = rootView;
    this.fragmentPelteTroPreviewEmptyCellsView = fragmentPelteTroPreviewEmptyCellsView;
    this.fragmentPelteTroPreviewRecyclerView = fragmentPelteTroPreviewRecyclerView;
    this.fragmentPelteTroPreviewRefresh = fragmentPelteTroPreviewRefresh;
    this.noFragmentPelteTroPreviewStateLostConnectionView = noFragmentPelteTroPreviewStateLostConnectionView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the four children in a fixed order with findChildViewById, which searches rootView's
   * descendants, and stops at the first one not found. For example, if the recycler view is
   * absent, id still holds its id when the block is left, so the error names it.
   */
  public static FragmentPelteTroPreviewBinding bind(View rootView) {
    int id;
    // Labelled block: each failed lookup breaks to the code after it with id set to the missing
    // view, and only a full set of views reaches the return.
    missingId: {
      id = R.id.fragment_grad_life_preview_empty_cells_view;
      LinearLayout fragmentPelteTroPreviewEmptyCellsView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPelteTroPreviewEmptyCellsView == null) {
        break missingId;
      }
      id = R.id.fragment_grad_life_preview_recycler_view;
      RecyclerView fragmentPelteTroPreviewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPelteTroPreviewRecyclerView == null) {
        break missingId;
      }
      id = R.id.fragment_grad_life_preview_refresh;
      SwipeRefreshLayout fragmentPelteTroPreviewRefresh = ViewBindings.findChildViewById(rootView, id);
      if (fragmentPelteTroPreviewRefresh == null) {
        break missingId;
      }
      id = R.id.no_fragment_grad_life_preview_state_lost_connection_view;
      NoInternetErrorView noFragmentPelteTroPreviewStateLostConnectionView = ViewBindings.findChildViewById(rootView, id);
      if (noFragmentPelteTroPreviewStateLostConnectionView == null) {
        break missingId;
      }
      // The cast throws ClassCastException if rootView is not a FrameLayout, even after all four
      // children were found.
      return new FragmentPelteTroPreviewBinding((FrameLayout) rootView, fragmentPelteTroPreviewEmptyCellsView, fragmentPelteTroPreviewRecyclerView, fragmentPelteTroPreviewRefresh, noFragmentPelteTroPreviewStateLostConnectionView);
    }
    // Turns the numeric id into its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id is not a resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
