/*
 * Binds the authentication layout's FrameLayout root and its MyWebView so callers reach both
 * without repeated lookups. bind searches below the given root for the web view and either builds
 * the binding or throws naming the id it could not find.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.components.web.MyWebView;

/** The web view of the authentication page. */
public final class FragmentWebViewAuthenticationBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final MyWebView authenticationWebView;

  public FragmentWebViewAuthenticationBinding(FrameLayout rootView, MyWebView authenticationWebView) {
    this.rootView = rootView;
    this.authenticationWebView = authenticationWebView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentWebViewAuthenticationBinding bind(View rootView) {
    int id;
    // The labelled block lets a failed lookup jump straight past the return to the shared error
    // path below, with id still holding the id that failed.
    missingId: {
      id = R.id.authentication_web_view;
      MyWebView authenticationWebView = ViewBindings.findChildViewById(rootView, id);
      if (authenticationWebView == null) {
        break missingId;
      }
      return new FragmentWebViewAuthenticationBinding((FrameLayout) rootView, authenticationWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
