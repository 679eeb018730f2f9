/*
 * Binds the service-extension bottom sheet: a LinearLayout root with three text views and two
 * buttons split over two options. bind looks the five views up in a fixed order and stops at the
 * first one missing, so a layout lacking several views reports only the earliest. Callers reach
 * the views through the public final fields and the root through getRoot.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Service-extension sheet: two options with their texts and buttons. */
public final class ServiceExtensionActivityBottomsheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView option1body1;

  public final TextView option1body2;

  public final Button option1button;

  public final TextView option2body1;

  public final Button option2button;

  public ServiceExtensionActivityBottomsheetBinding(LinearLayout rootView, TextView option1body1, TextView option1body2, Button option1button, TextView option2body1, Button option2button) {
    this.rootView = rootView;
    this.option1body1 = option1body1;
    this.option1body2 = option1body2;
    this.option1button = option1button;
    this.option2body1 = option2body1;
    this.option2button = option2button;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ServiceExtensionActivityBottomsheetBinding bind(View rootView) {
    int id;
    // Each step overwrites id before its lookup; when option1body2 and option2button are both
    // absent, the break happens at option1body2 and the error names only that id.
    missingId: {
      id = R.id.option1body1;
      TextView option1body1 = ViewBindings.findChildViewById(rootView, id);
      if (option1body1 == null) {
        break missingId;
      }
      id = R.id.option1body2;
      TextView option1body2 = ViewBindings.findChildViewById(rootView, id);
      if (option1body2 == null) {
        break missingId;
      }
      id = R.id.option1button;
      Button option1button = ViewBindings.findChildViewById(rootView, id);
      if (option1button == null) {
        break missingId;
      }
      id = R.id.option2body1;
      TextView option2body1 = ViewBindings.findChildViewById(rootView, id);
      if (option2body1 == null) {
        break missingId;
      }
      id = R.id.option2button;
      Button option2button = ViewBindings.findChildViewById(rootView, id);
      if (option2button == null) {
        break missingId;
      }
      // Reached only when all five lookups found a view; the cast expects the root itself to be a
      // LinearLayout.
      return new ServiceExtensionActivityBottomsheetBinding((LinearLayout) rootView, option1body1, option1body2, option1button, option2body1, option2button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
