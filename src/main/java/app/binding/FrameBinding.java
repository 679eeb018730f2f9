/*
 * Holds a frame-layout root, a second frame layout and a nested binding, all supplied by the
 * caller, and getRoot returns the root frame.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameBinding implements ViewBinding {
  public final FrameLayout rootView;

  public final FrameLayout contentFrame;

  public final CoordinatorRecyclerBinding innerBinding;

  public FrameBinding(FrameLayout rootView, FrameLayout frontFrame,
      CoordinatorRecyclerBinding innerBinding) {
    this.rootView = rootView;
    // The constructor's frontFrame argument is stored under the name contentFrame.
    this.contentFrame = frontFrame;
    this.innerBinding = innerBinding;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
