/*
 * Gives typed access to a reaction button layout: the constructor stores the root card, the emoji
 * image and a container card, and getRoot hands back the root for attaching.
 */
package dd;

import android.view.View;
import android.widget.ImageView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** Reaction button: the chosen emoji on a card. */
public final class ReactionClickToReactViewBinding implements ViewBinding {
  private final MaterialCardView rootView;

  public final ImageView chosenEmoji;

  public final MaterialCardView reactionClickToReactContainer;

  public ReactionClickToReactViewBinding(MaterialCardView rootView, ImageView chosenEmoji, MaterialCardView reactionClickToReactContainer) {
    this.rootView = rootView;
    this.chosenEmoji = chosenEmoji;
    this.reactionClickToReactContainer = reactionClickToReactContainer;
  }

  /**
   * Narrows the return type to MaterialCardView, so callers get the card without a cast.
   */
  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }
}
