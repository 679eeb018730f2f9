/*
 * Gives typed access to a vote layout's views: a title text, a card each for thumbs up and thumbs
 * down, and a LinearLayout border for each. The constructor only stores what it is given, so a
 * caller builds one per inflated layout and reads the fields directly. getRoot returns the plain
 * View root.
 */
package gm;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** Hot-or-not vote: title and thumbs up/down cards. */
public final class HotOrNotBinding implements ViewBinding {
  private final View rootView;

  public final LinearLayout hotOrNotBorderThumbsDown;

  public final LinearLayout hotOrNotBorderThumbsUp;

  public final MaterialCardView thumbsDownMaterialcardview;

  public final MaterialCardView thumbsUpMaterialcardview;

  public final TextView viewHotOrNotTextview;

  /**
   * Border arguments come before card arguments, and within each pair down comes before up,
   * matching the field order.
   */
  public HotOrNotBinding(View rootView, LinearLayout hotOrNotBorderThumbsDown, LinearLayout hotOrNotBorderThumbsUp, MaterialCardView thumbsDownMaterialcardview, MaterialCardView thumbsUpMaterialcardview, TextView viewHotOrNotTextview) {
    this.rootView = rootView;
    this.hotOrNotBorderThumbsDown = hotOrNotBorderThumbsDown;
    this.hotOrNotBorderThumbsUp = hotOrNotBorderThumbsUp;
    this.thumbsDownMaterialcardview = thumbsDownMaterialcardview;
    this.thumbsUpMaterialcardview = thumbsUpMaterialcardview;
    this.viewHotOrNotTextview = viewHotOrNotTextview;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
