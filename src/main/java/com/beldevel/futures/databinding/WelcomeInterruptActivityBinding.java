/*
 * Binds the welcome-interrupt activity layout, a LinearLayout root with a Toolbar. The inflate
 * overloads build the layout from welcome_interrupt_activity and pass its root to bind, which
 * finds the toolbar by id or throws naming it.
 */
package com.beldevel.futures.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Welcome-interrupt activity: toolbar above the fragment. */
public final class WelcomeInterruptActivityBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final Toolbar toolbar;

  public WelcomeInterruptActivityBinding(LinearLayout rootView, Toolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent.
   */
  public static WelcomeInterruptActivityBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static WelcomeInterruptActivityBinding inflate(LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent drives the addView call below rather than inflate, so bind always receives
    // the inflated LinearLayout and not the parent; a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.welcome_interrupt_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static WelcomeInterruptActivityBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      return new WelcomeInterruptActivityBinding((LinearLayout) rootView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
