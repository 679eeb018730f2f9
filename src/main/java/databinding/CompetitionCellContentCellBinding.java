/*
 * Binds a competition feed cell to typed views: body, headline, opens and closes texts, an image,
 * a dropdown menu, a partner header and a nested padlock button binding. bind finds each required
 * child of the root in a fixed order. At the first absent child it throws a NullPointerException
 * naming that resource id. The root is kept as a plain View, so no cast is made and any root type
 * works.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.pages.views.custom.PartnerAttributionView;
import com.beldevel.reporting.DropdownMenuView;

/** Competition feed cell. */
public final class CompetitionCellContentCellBinding implements ViewBinding {
  private final View rootView;

  public final TextView competitionCardBody;

  public final PadlockButtonBinding competitionCardContentCellButton;

  public final TextView competitionCardContentCellCloses;

  public final ImageView competitionCardContentCellImageView;

  public final TextView competitionCardContentCellOpens;

  public final DropdownMenuView competitionCardDropdownMenu;

  public final TextView competitionCardHeadline;

  public final PartnerAttributionView competitionCardPartnerHeader;

  public CompetitionCellContentCellBinding(View rootView, TextView competitionCardBody, PadlockButtonBinding competitionCardContentCellButton, TextView competitionCardContentCellCloses, ImageView competitionCardContentCellImageView, TextView competitionCardContentCellOpens, DropdownMenuView competitionCardDropdownMenu, TextView competitionCardHeadline, PartnerAttributionView competitionCardPartnerHeader) {
    this.rootView = rootView;
    this.competitionCardBody = competitionCardBody;
    this.competitionCardContentCellButton = competitionCardContentCellButton;
    this.competitionCardContentCellCloses = competitionCardContentCellCloses;
    this.competitionCardContentCellImageView = competitionCardContentCellImageView;
    this.competitionCardContentCellOpens = competitionCardContentCellOpens;
    this.competitionCardDropdownMenu = competitionCardDropdownMenu;
    this.competitionCardHeadline = competitionCardHeadline;
    this.competitionCardPartnerHeader = competitionCardPartnerHeader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must already hold the cell layout. The labelled block lets each failed lookup exit
   * with id still set to the view it was looking for.
   */
  public static CompetitionCellContentCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.competition_card_body;
      TextView competitionCardBody = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardBody == null) {
        break missingId;
      }
      id = R.id.competition_card_content_cell_button;
      // The button slot is found as a plain View because the field holds a PadlockButtonBinding
      // rather than a view. A null here stops bind before any wrapping happens.
      View competitionCardContentCellButtonView = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardContentCellButtonView == null) {
        break missingId;
      }
      // PadlockButtonBinding.bind receives the found view, and the field keeps its result rather
      // than the view.
      PadlockButtonBinding competitionCardContentCellButton = PadlockButtonBinding.bind(competitionCardContentCellButtonView);
      // The remaining checks run only once the button binding exists, so a missing button is
      // reported before any missing text, image or header.
      id = R.id.competition_card_content_cell_closes;
      TextView competitionCardContentCellCloses = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardContentCellCloses == null) {
        break missingId;
      }
      id = R.id.competition_card_content_cell_imageView;
      ImageView competitionCardContentCellImageView = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardContentCellImageView == null) {
        break missingId;
      }
      id = R.id.competition_card_content_cell_opens;
      TextView competitionCardContentCellOpens = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardContentCellOpens == null) {
        break missingId;
      }
      id = R.id.competition_card_dropdown_menu;
      DropdownMenuView competitionCardDropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardDropdownMenu == null) {
        break missingId;
      }
      id = R.id.competition_card_headline;
      TextView competitionCardHeadline = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardHeadline == null) {
        break missingId;
      }
      id = R.id.competition_card_partner_header;
      PartnerAttributionView competitionCardPartnerHeader = ViewBindings.findChildViewById(rootView, id);
      if (competitionCardPartnerHeader == null) {
        break missingId;
      }
      // Every argument here has passed its null check, so all eight view fields of the binding are
      // set.
      return new CompetitionCellContentCellBinding(rootView, competitionCardBody, competitionCardContentCellButton, competitionCardContentCellCloses, competitionCardContentCellImageView, competitionCardContentCellOpens, competitionCardDropdownMenu, competitionCardHeadline, competitionCardPartnerHeader);
    }
    // For example, if only the headline is missing, id was last set to competition_card_headline.
    // The message then ends with that entry name, after the body, button, closes, image, opens and
    // dropdown checks have all passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
