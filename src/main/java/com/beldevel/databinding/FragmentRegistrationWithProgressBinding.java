/*
 * Pairs a FrameLayout root with a ContentLoadingProgressBar and the FragmentRegistrationBinding
 * for the form content; it is built only through its constructor, which does no lookups or checks.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

/** Registration page: progress bar over the form content. */
public final class FragmentRegistrationWithProgressBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ContentLoadingProgressBar contentLoadingProgress;

  /**
   * The form's whole binding, so its views are reached as registrationContent followed by the
   * field.
   */
  public final FragmentRegistrationBinding registrationContent;

  public FragmentRegistrationWithProgressBinding(FrameLayout rootView, ContentLoadingProgressBar contentLoadingProgress, FragmentRegistrationBinding registrationContent) {
    this.rootView = rootView;
    this.contentLoadingProgress = contentLoadingProgress;
    this.registrationContent = registrationContent;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
