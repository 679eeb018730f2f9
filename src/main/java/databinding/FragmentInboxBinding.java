/*
 * Binds an inbox page by finding one child of the root, R.id.fragment_inbox_content, and binding
 * it as a nested InboxFragmentBinding before casting the root to FrameLayout.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.ui.binding.InboxFragmentBinding;
import com.beldevel.R;

/** Inbox page (see app.ui.binding.InboxFragmentBinding for the views the inbox uses). */
public final class FragmentInboxBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final InboxFragmentBinding inbox;

  public FragmentInboxBinding(FrameLayout rootView, InboxFragmentBinding inbox) {
    this.rootView = rootView;
    this.inbox = inbox;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentInboxBinding bind(View rootView) {
    int id;
    // If the lookup fails, break skips the return and falls through to the error path with id
    // still set, which throws a NullPointerException naming the resource.
    missingId: {
      id = R.id.fragment_inbox_content;
      View inboxView = ViewBindings.findChildViewById(rootView, id);
      if (inboxView == null) {
        break missingId;
      }
      InboxFragmentBinding inbox = InboxFragmentBinding.bind(inboxView);
      // The child is bound before the root is cast, so a root that is not a FrameLayout throws
      // ClassCastException only after the nested bind has run.
      return new FragmentInboxBinding((FrameLayout) rootView, inbox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
