/*
 * Holds the views of a graduate-life preview page under a FrameLayout root: a list with its
 * refresh wrapper, plus separate empty-state and lost-connection views. Each arrives once through
 * the constructor and stays in a public final field. Nothing here looks views up, so every
 * reference is exactly what the caller passed.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.beldevel.uicomponents.nointerneterrorview.NoInternetErrorView;

/** Graduate-life preview page as PeltetroPreviewBinder binds it. */
public final class FragmentGradLifePreviewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LinearLayout fragmentPelteTroPreviewEmptyCellsView;

  public final RecyclerView fragmentPelteTroPreviewRecyclerView;

  public final SwipeRefreshLayout fragmentPelteTroPreviewRefresh;

  public final NoInternetErrorView noFragmentPelteTroPreviewStateLostConnectionView;

  public FragmentGradLifePreviewBinding(FrameLayout rootView, LinearLayout fragmentPelteTroPreviewEmptyCellsView, RecyclerView fragmentPelteTroPreviewRecyclerView, SwipeRefreshLayout fragmentPelteTroPreviewRefresh, NoInternetErrorView noFragmentPelteTroPreviewStateLostConnectionView) {
    this.rootView = rootView;
    this.fragmentPelteTroPreviewEmptyCellsView = fragmentPelteTroPreviewEmptyCellsView;
    this.fragmentPelteTroPreviewRecyclerView = fragmentPelteTroPreviewRecyclerView;
    this.fragmentPelteTroPreviewRefresh = fragmentPelteTroPreviewRefresh;
    this.noFragmentPelteTroPreviewStateLostConnectionView = noFragmentPelteTroPreviewStateLostConnectionView;
  }

  /**
   * The override narrows ViewBinding's View return type to FrameLayout, which Java allows, so
   * callers can add or remove children without a cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
