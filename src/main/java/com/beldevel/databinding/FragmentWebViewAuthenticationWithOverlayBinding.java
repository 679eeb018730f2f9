/*
 * Binds a FrameLayout root that includes the authentication web view layout, keeping that layout's
 * own binding as a nested field instead of flattening its views. bind finds the included layout's
 * root by its id, then hands it to FragmentWebViewAuthenticationBinding.bind, which looks up the
 * web view below it.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** Authentication web page with an overlay: the included web view layout. */
public final class FragmentWebViewAuthenticationWithOverlayBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FragmentWebViewAuthenticationBinding fragmentWebViewAuthentication;

  public FragmentWebViewAuthenticationWithOverlayBinding(FrameLayout rootView, FragmentWebViewAuthenticationBinding fragmentWebViewAuthentication) {
    this.rootView = rootView;
    this.fragmentWebViewAuthentication = fragmentWebViewAuthentication;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWebViewAuthenticationWithOverlayBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_web_view_authentication;
      View fragmentWebViewAuthenticationView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentWebViewAuthenticationView == null) {
        break missingId;
      }
      // A missing web view inside the included layout throws from this nested bind, naming
      // authentication_web_view rather than this layout's id; the included view is also cast to
      // FrameLayout there.
      FragmentWebViewAuthenticationBinding fragmentWebViewAuthentication = FragmentWebViewAuthenticationBinding.bind(fragmentWebViewAuthenticationView);
      return new FragmentWebViewAuthenticationWithOverlayBinding((FrameLayout) rootView, fragmentWebViewAuthentication);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
