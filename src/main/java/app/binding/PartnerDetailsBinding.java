/*
 * Holds the views of a partner header whose root is typed only as View: an ad disclosure, a
 * circular logo, the partner name, a follow button and a dropdown menu. The constructor stores the
 * references it is given in final fields, and getRoot returns the root.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.pages.views.PostPartnerJoinButton;
import com.beldevel.reporting.DropdownMenuView;
import com.beldevel.uicomponents.AdDisclosureView;
import com.beldevel.uicomponents.circularimageview.CircularImageView;

/** Partner attribution header of a feed cell. */
public final class PartnerDetailsBinding implements ViewBinding {
  /**
   * Plain View type, so callers must cast getRoot's result to use any layout-specific method.
   */
  private final View rootView;

  public final AdDisclosureView cellAdDisclosureView;

  public final CircularImageView imageContentCellCircularimageview;

  public final TextView imageContentCellPartnerNameTextView;

  public final PostPartnerJoinButton partnerDetailsFollow;

  public final DropdownMenuView partnerDetailsMenu;

  public PartnerDetailsBinding(View rootView, AdDisclosureView cellAdDisclosureView, CircularImageView imageContentCellCircularimageview, TextView imageContentCellPartnerNameTextView, PostPartnerJoinButton partnerDetailsFollow, DropdownMenuView partnerDetailsMenu) {
    this.rootView = rootView;
    this.cellAdDisclosureView = cellAdDisclosureView;
    this.imageContentCellCircularimageview = imageContentCellCircularimageview;
    this.imageContentCellPartnerNameTextView = imageContentCellPartnerNameTextView;
    this.partnerDetailsFollow = partnerDetailsFollow;
    this.partnerDetailsMenu = partnerDetailsMenu;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
