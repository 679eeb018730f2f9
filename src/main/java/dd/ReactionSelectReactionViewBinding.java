/*
 * Gives typed access to a reaction picker layout: five reactions, each an image paired with a text
 * label, plus the card holding them, all under a FrameLayout root. The constructor only stores the
 * views it is handed, so a caller builds one per inflated layout and then reads the fields
 * directly. getRoot returns the FrameLayout for attaching.
 */
package dd;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** Reaction picker: five reactions on a card. */
public final class ReactionSelectReactionViewBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and reached only through getRoot.
   */
  private final FrameLayout rootView;

  public final ImageView huhReactionImageView;

  public final TextView huhReactionTextView;

  public final ImageView litReactionImageView;

  public final TextView litReactionTextView;

  public final ImageView mehReactionImageView;

  public final TextView mehReactionTextView;

  public final CardView reactionSelectReactionViewCard;

  public final ImageView yeahReactionImageView;

  public final TextView yeahReactionTextView;

  public final ImageView yikesReactionImageView;

  public final TextView yikesReactionTextView;

  /**
   * Parameters follow the fields' alphabetical order. Most of them are ImageView and TextView
   * pairs, so swapping two of the same type still compiles, and callers must match the order
   * exactly.
   */
  public ReactionSelectReactionViewBinding(FrameLayout rootView, ImageView huhReactionImageView, TextView huhReactionTextView, ImageView litReactionImageView, TextView litReactionTextView, ImageView mehReactionImageView, TextView mehReactionTextView, CardView reactionSelectReactionViewCard, ImageView yeahReactionImageView, TextView yeahReactionTextView, ImageView yikesReactionImageView, TextView yikesReactionTextView) {
    this.rootView = rootView;
    this.huhReactionImageView = huhReactionImageView;
    this.huhReactionTextView = huhReactionTextView;
    this.litReactionImageView = litReactionImageView;
    this.litReactionTextView = litReactionTextView;
    this.mehReactionImageView = mehReactionImageView;
    this.mehReactionTextView = mehReactionTextView;
    this.reactionSelectReactionViewCard = reactionSelectReactionViewCard;
    this.yeahReactionImageView = yeahReactionImageView;
    this.yeahReactionTextView = yeahReactionTextView;
    this.yikesReactionImageView = yikesReactionImageView;
    this.yikesReactionTextView = yikesReactionTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }
}
