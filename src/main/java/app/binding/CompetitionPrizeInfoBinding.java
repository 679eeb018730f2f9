/*
 * Holds typed references to the prize accordion's root, a CheckableMotionLayout, and to its opens,
 * closes, prize description, promoter name and prizes-available text views. With no bind method
 * declared, it is built directly from views already found. CompetitionContentPageBinding holds one
 * as its competitionPrizeInfo field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.uicomponents.CheckableMotionLayout;

/** Prize accordion of a competition page. */
public final class CompetitionPrizeInfoBinding implements ViewBinding {
  private final CheckableMotionLayout rootView;

  public final TextView competitionClosesTextView;

  public final TextView competitionOpensTextView;

  public final TextView prizeDescription;

  public final TextView promoterName;

  public final TextView prizesAvailableTextView;

  public CompetitionPrizeInfoBinding(CheckableMotionLayout rootView, TextView competitionClosesTextView, TextView competitionOpensTextView, TextView prizeDescription, TextView promoterName, TextView prizesAvailableTextView) {
    this.rootView = rootView;
    this.competitionClosesTextView = competitionClosesTextView;
    this.competitionOpensTextView = competitionOpensTextView;
    this.prizeDescription = prizeDescription;
    this.promoterName = promoterName;
    this.prizesAvailableTextView = prizesAvailableTextView;
  }

  @Override
  public CheckableMotionLayout getRoot() {
    return rootView;
  }
}
