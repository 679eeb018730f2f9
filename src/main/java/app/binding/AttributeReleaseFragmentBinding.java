/*
 * Holds typed references to the views of the attribute-release layout, so callers do not look them
 * up again. bind is the entry point: it looks up the five required children of the given root by
 * id in a fixed order, and it builds the binding only when all of them are found. The first
 * missing view stops the search, and its resource name goes into a NullPointerException. A layout
 * edit that drops or renames one of these ids therefore fails at bind time, not later.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Attribute-release consent: customer logo, declaration, attribute list and allow/deny. */
public final class AttributeReleaseFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it is given to LinearLayout, so the root has to be
   * one.
   */
  private final LinearLayout rootView;

  public final Button attributeAllowButton;

  public final LinearLayout attributeContainer;

  public final TextView attributeCustomerDeclaration;

  public final ImageView attributeCustomerLogo;

  public final Button attributeDenyButton;

  public AttributeReleaseFragmentBinding(LinearLayout rootView, Button attributeAllowButton, LinearLayout attributeContainer, TextView attributeCustomerDeclaration, ImageView attributeCustomerLogo, Button attributeDenyButton) {
    this.rootView = rootView;
    this.attributeAllowButton = attributeAllowButton;
    this.attributeContainer = attributeContainer;
    this.attributeCustomerDeclaration = attributeCustomerDeclaration;
    this.attributeCustomerLogo = attributeCustomerLogo;
    this.attributeDenyButton = attributeDenyButton;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static AttributeReleaseFragmentBinding bind(View rootView) {
    int id;
    // Any failed lookup breaks out of this labelled block straight to the error path, and id still
    // holds the id that was not found.
    missingId: {
      id = R.id.attribute_allow_button;
      Button attributeAllowButton = ViewBindings.findChildViewById(rootView, id);
      if (attributeAllowButton == null) {
        break missingId;
      }
      id = R.id.attribute_container;
      LinearLayout attributeContainer = ViewBindings.findChildViewById(rootView, id);
      if (attributeContainer == null) {
        break missingId;
      }
      id = R.id.attribute_customer_declaration;
      TextView attributeCustomerDeclaration = ViewBindings.findChildViewById(rootView, id);
      if (attributeCustomerDeclaration == null) {
        break missingId;
      }
      id = R.id.attribute_customer_logo;
      ImageView attributeCustomerLogo = ViewBindings.findChildViewById(rootView, id);
      if (attributeCustomerLogo == null) {
        break missingId;
      }
      id = R.id.attribute_deny_button;
      Button attributeDenyButton = ViewBindings.findChildViewById(rootView, id);
      if (attributeDenyButton == null) {
        break missingId;
      }
      // Reached only when all five lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AttributeReleaseFragmentBinding((LinearLayout) rootView, attributeAllowButton, attributeContainer, attributeCustomerDeclaration, attributeCustomerLogo, attributeDenyButton);
    }
    // id names the first missing view; if only attribute_container is absent, the allow button is
    // found first and the message ends with the resource name of attribute_container, in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
