/*
 * Binds the my-brands layout: a CoordinatorLayout with a Toolbar and the FrameLayout that holds
 * the brands fragment. inflate always inflates the layout detached, optionally adds the root to
 * the parent, and hands it to bind. bind finds both children or throws a NullPointerException
 * naming the first missing id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** My-brands activity: toolbar over the brands fragment. */
public final class ActivityMyBrandsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Toolbar myBrandsToolbar;

  public final FrameLayout myBrandsFragmentContainer;

  public ActivityMyBrandsBinding(CoordinatorLayout rootView, Toolbar myBrandsToolbar, FrameLayout myBrandsFragmentContainer) {
    this.rootView = rootView;
    this.myBrandsToolbar = myBrandsToolbar;
    this.myBrandsFragmentContainer = myBrandsFragmentContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityMyBrandsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is accepted only when attachToParent is false.
   */
  public static ActivityMyBrandsBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_brands, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityMyBrandsBinding bind(View rootView) {
    int id;
    missingId: {
      // The toolbar is found by the generic id toolbar, not by an id named after this screen. The
      // layout must keep that id for this field to bind.
      id = R.id.toolbar;
      Toolbar myBrandsToolbar = ViewBindings.findChildViewById(rootView, id);
      if (myBrandsToolbar == null) {
        break missingId;
      }
      id = R.id.my_brands_fragment_container;
      FrameLayout myBrandsFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (myBrandsFragmentContainer == null) {
        break missingId;
      }
      // Reached only when both lookups succeed; the root must be a CoordinatorLayout for the cast.
      return new ActivityMyBrandsBinding((CoordinatorLayout) rootView, myBrandsToolbar, myBrandsFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
