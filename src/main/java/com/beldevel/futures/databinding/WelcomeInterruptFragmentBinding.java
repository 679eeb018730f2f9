/*
 * Binds the welcome-interrupt page: a ScrollView root holding the body text, a LinearLayout
 * container and a skip button. bind finds the three children in the order body, container, skip
 * and builds the binding only when all are present; the first one absent is named in a
 * NullPointerException.
 */
package com.beldevel.futures.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Welcome-interrupt page: body, partner list and skip. */
public final class WelcomeInterruptFragmentBinding implements ViewBinding {
  private final ScrollView rootView;

  public final TextView welcomeInterruptFragmentBody;

  /**
   * The container itself as a LinearLayout; none of its children are part of this binding.
   */
  public final LinearLayout welcomeInterruptFragmentLinearlayout;

  public final Button welcomeInterruptFragmentSkip;

  public WelcomeInterruptFragmentBinding(ScrollView rootView, TextView welcomeInterruptFragmentBody, LinearLayout welcomeInterruptFragmentLinearlayout, Button welcomeInterruptFragmentSkip) {
    this.rootView = rootView;
    this.welcomeInterruptFragmentBody = welcomeInterruptFragmentBody;
    this.welcomeInterruptFragmentLinearlayout = welcomeInterruptFragmentLinearlayout;
    this.welcomeInterruptFragmentSkip = welcomeInterruptFragmentSkip;
  }

  @Override
  public ScrollView getRoot() {
    return rootView;
  }

  public static WelcomeInterruptFragmentBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.welcome_interrupt_fragment_body;
      TextView welcomeInterruptFragmentBody = ViewBindings.findChildViewById(rootView, id);
      if (welcomeInterruptFragmentBody == null) {
        break missingId;
      }
      id = R.id.welcome_interrupt_fragment_linearlayout;
      LinearLayout welcomeInterruptFragmentLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (welcomeInterruptFragmentLinearlayout == null) {
        break missingId;
      }
      // Checked last, so a layout missing both the container and the skip button reports the
      // container's id.
      id = R.id.welcome_interrupt_fragment_skip;
      Button welcomeInterruptFragmentSkip = ViewBindings.findChildViewById(rootView, id);
      if (welcomeInterruptFragmentSkip == null) {
        break missingId;
      }
      // Reached only after all three lookups succeed; the cast expects the given root to be a
      // ScrollView.
      return new WelcomeInterruptFragmentBinding((ScrollView) rootView, welcomeInterruptFragmentBody, welcomeInterruptFragmentLinearlayout, welcomeInterruptFragmentSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
