/*
 * Binds the inbox layout, a CoordinatorLayout holding a Toolbar and the FrameLayout that hosts the
 * inbox fragment. inflate inflates the layout detached and then calls bind. bind looks up both
 * children and throws a NullPointerException with the resource name of the first one that is
 * absent.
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

/** Inbox activity: toolbar over the inbox fragment. */
public final class ActivityInboxBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final Toolbar inboxToolbar;

  public final FrameLayout inboxFragmentContainer;

  public ActivityInboxBinding(CoordinatorLayout rootView, Toolbar inboxToolbar, FrameLayout inboxFragmentContainer) {
    this.rootView = rootView;
    this.inboxToolbar = inboxToolbar;
    this.inboxFragmentContainer = inboxFragmentContainer;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityInboxBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the view is added by addView after inflation, so a null parent fails
   * at that point. The one-argument form never attaches anything.
   */
  public static ActivityInboxBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityInboxBinding bind(View rootView) {
    int id;
    // The toolbar is checked before the container, so if both are missing the message names
    // inbox_toolbar.
    missingId: {
      id = R.id.inbox_toolbar;
      Toolbar inboxToolbar = ViewBindings.findChildViewById(rootView, id);
      if (inboxToolbar == null) {
        break missingId;
      }
      id = R.id.inbox_fragment_container;
      FrameLayout inboxFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (inboxFragmentContainer == null) {
        break missingId;
      }
      // The root is cast to CoordinatorLayout, so the layout root must be one.
      return new ActivityInboxBinding((CoordinatorLayout) rootView, inboxToolbar, inboxFragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
