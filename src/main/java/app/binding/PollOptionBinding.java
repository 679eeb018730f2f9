/*
 * Holds the views of one poll answer, with a root of plain View type. These are a radio button, a
 * title and a response text in two forms each (plain and image), an image, a response bar and an
 * inner ConstraintLayout. The constructor stores the references it is given, and getRoot returns
 * the root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** One answer of a poll. */
public final class PollOptionBinding implements ViewBinding {
  private final View rootView;

  public final TextView imageOptionTitleTextview;

  public final TextView imageResponseTextview;

  public final AppCompatRadioButton optionRadioButton;

  public final TextView optionTitleTextview;

  public final ConstraintLayout pollOptionConstraintLayout;

  public final ImageView pollViewImage;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  public final View responseBar;

  public final TextView responseTextview;

  public PollOptionBinding(View rootView, TextView imageOptionTitleTextview, TextView imageResponseTextview, AppCompatRadioButton optionRadioButton, TextView optionTitleTextview, ConstraintLayout pollOptionConstraintLayout, ImageView pollViewImage, View responseBar, TextView responseTextview) {
    this.rootView = rootView;
    this.imageOptionTitleTextview = imageOptionTitleTextview;
    this.imageResponseTextview = imageResponseTextview;
    this.optionRadioButton = optionRadioButton;
    this.optionTitleTextview = optionTitleTextview;
    this.pollOptionConstraintLayout = pollOptionConstraintLayout;
    this.pollViewImage = pollViewImage;
    this.responseBar = responseBar;
    this.responseTextview = responseTextview;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
