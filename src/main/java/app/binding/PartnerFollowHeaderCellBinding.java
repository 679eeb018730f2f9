/*
 * Holds the eleven child views of a partner page header whose root is a ConstraintLayout: the
 * logo, header image and name, two join buttons with a joined image and incentive text, highlights
 * text, a share button, a service-status view and a benefits RecyclerView. bind is the way in from
 * an inflated layout. It finds each child by resource id under the root, fails on the first one
 * that is absent, and passes all of them to the constructor. getRoot returns the root for
 * ViewBinding callers.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.pages.views.PartnerHeartJoinButton;
import com.beldevel.pages.views.PartnerJoinButton;
import com.beldevel.sharing.ShareButton;
import com.beldevel.uicomponents.circularimageview.CircularImageView;
import com.beldevel.uicomponents.servicestatus.ServiceStatusView;

/** Partner page header cell: logo, name, join buttons, highlights and service status. */
public final class PartnerFollowHeaderCellBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to this type, so the layout's top element must be
   * a ConstraintLayout.
   */
  private final ConstraintLayout rootView;

  public final CircularImageView partnerFollowHeaderCircularimageview;

  /**
   * bind requires both join buttons, so a layout carrying only one of them fails to bind.
   */
  public final PartnerHeartJoinButton partnerFollowHeaderHeartJoinProgramButton;

  public final TextView partnerFollowHeaderHighlightsTextview;

  public final PartnerJoinButton partnerFollowHeaderJoinProgramButton;

  public final TextView partnerFollowHeaderJoinProgramIncentiveTextview;

  public final ImageView partnerFollowHeaderJoinedImageview;

  public final ServiceStatusView partnerFollowHeaderServiceStatus;

  public final ShareButton partnerFollowHeaderShareButton;

  public final ImageView partnerHeaderImage;

  public final TextView partnerHeaderNameTextview;

  /**
   * bind only finds this list; nothing in this class sets an adapter or layout manager on it.
   */
  public final RecyclerView partnerPageBenefitsRecyclerView;

  /**
   * Takes the root first, then the children in the same order as the fields. bind passes them in
   * that order, so reordering parameters means changing bind too.
   */
  public PartnerFollowHeaderCellBinding(ConstraintLayout rootView, CircularImageView partnerFollowHeaderCircularimageview, PartnerHeartJoinButton partnerFollowHeaderHeartJoinProgramButton, TextView partnerFollowHeaderHighlightsTextview, PartnerJoinButton partnerFollowHeaderJoinProgramButton, TextView partnerFollowHeaderJoinProgramIncentiveTextview, ImageView partnerFollowHeaderJoinedImageview, ServiceStatusView partnerFollowHeaderServiceStatus, ShareButton partnerFollowHeaderShareButton, ImageView partnerHeaderImage, TextView partnerHeaderNameTextview, RecyclerView partnerPageBenefitsRecyclerView) {
    this.rootView = rootView;
    this.partnerFollowHeaderCircularimageview = partnerFollowHeaderCircularimageview;
    this.partnerFollowHeaderHeartJoinProgramButton = partnerFollowHeaderHeartJoinProgramButton;
    this.partnerFollowHeaderHighlightsTextview = partnerFollowHeaderHighlightsTextview;
    this.partnerFollowHeaderJoinProgramButton = partnerFollowHeaderJoinProgramButton;
    this.partnerFollowHeaderJoinProgramIncentiveTextview = partnerFollowHeaderJoinProgramIncentiveTextview;
    this.partnerFollowHeaderJoinedImageview = partnerFollowHeaderJoinedImageview;
    this.partnerFollowHeaderServiceStatus = partnerFollowHeaderServiceStatus;
    this.partnerFollowHeaderShareButton = partnerFollowHeaderShareButton;
    this.partnerHeaderImage = partnerHeaderImage;
    this.partnerHeaderNameTextview = partnerHeaderNameTextview;
    this.partnerPageBenefitsRecyclerView = partnerPageBenefitsRecyclerView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids one by one in the constructor's parameter order, each with findChildViewById,
   * which searches the root's descendants but not the root itself. If, say, the share button is
   * missing, the first seven lookups succeed and the eighth returns null. id is then left as the
   * share button's id, and the exception names it. Views after the missing one are never looked
   * up.
   */
  public static PartnerFollowHeaderCellBinding bind(View rootView) {
    int id;
    // Labelled block used as a forward jump: break skips the return and lands on the error path
    // with id still set.
    missingId: {
      // id is reassigned before every lookup so that, whatever breaks, it holds the id that just
      // failed.
      id = R.id.partner_follow_header_circularimageview;
      CircularImageView partnerFollowHeaderCircularimageview = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderCircularimageview == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_heart_join_program_button;
      PartnerHeartJoinButton partnerFollowHeaderHeartJoinProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderHeartJoinProgramButton == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_highlights_textview;
      TextView partnerFollowHeaderHighlightsTextview = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderHighlightsTextview == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_join_program_button;
      PartnerJoinButton partnerFollowHeaderJoinProgramButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderJoinProgramButton == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_join_program_incentive_textview;
      TextView partnerFollowHeaderJoinProgramIncentiveTextview = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderJoinProgramIncentiveTextview == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_joined_imageview;
      ImageView partnerFollowHeaderJoinedImageview = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderJoinedImageview == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_service_status;
      ServiceStatusView partnerFollowHeaderServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderServiceStatus == null) {
        break missingId;
      }
      id = R.id.partner_follow_header_share_button;
      ShareButton partnerFollowHeaderShareButton = ViewBindings.findChildViewById(rootView, id);
      if (partnerFollowHeaderShareButton == null) {
        break missingId;
      }
      id = R.id.partner_header_image;
      ImageView partnerHeaderImage = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderImage == null) {
        break missingId;
      }
      id = R.id.partner_header_name_textview;
      TextView partnerHeaderNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderNameTextview == null) {
        break missingId;
      }
      // Last lookup; getting past its null check means all eleven views were found.
      id = R.id.partner_page_benefits_recycler_view;
      RecyclerView partnerPageBenefitsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (partnerPageBenefitsRecyclerView == null) {
        break missingId;
      }
      // The cast throws ClassCastException when the root is not a ConstraintLayout, and that
      // happens only after all children were found.
      return new PartnerFollowHeaderCellBinding((ConstraintLayout) rootView, partnerFollowHeaderCircularimageview, partnerFollowHeaderHeartJoinProgramButton, partnerFollowHeaderHighlightsTextview, partnerFollowHeaderJoinProgramButton, partnerFollowHeaderJoinProgramIncentiveTextview, partnerFollowHeaderJoinedImageview, partnerFollowHeaderServiceStatus, partnerFollowHeaderShareButton, partnerHeaderImage, partnerHeaderNameTextview, partnerPageBenefitsRecyclerView);
    }
    // Only reached through a break; getResourceName throws Resources.NotFoundException rather than
    // returning if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException, not an inflate error, is what a caller sees when the layout lacks a
    // required child.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
