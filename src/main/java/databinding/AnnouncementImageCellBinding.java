/*
 * Holds the views of an announcement cell with an image: body and headline text, the image, a
 * dropdown menu view and a partner attribution header. There is no bind or inflate method here.
 * The constructor stores whatever views it is given, and getRoot returns the root as a plain View.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.pages.views.custom.PartnerAttributionView;
import com.beldevel.reporting.DropdownMenuView;

/** Announcement cell with an image. */
public final class AnnouncementImageCellBinding implements ViewBinding {
  private final View rootView;

  public final TextView announcementImageContentCellBody;

  public final DropdownMenuView announcementImageContentCellDropdownMenu;

  public final TextView announcementImageContentCellHeadline;

  public final ImageView announcementImageContentCellImageView;

  public final PartnerAttributionView announcementImagePartnerDetailsHeader;

  /**
   * The two TextView parameters, body before headline, share a type. Swapping them would still
   * compile and show each text in the other's place.
   */
  public AnnouncementImageCellBinding(View rootView, TextView announcementImageContentCellBody, DropdownMenuView announcementImageContentCellDropdownMenu, TextView announcementImageContentCellHeadline, ImageView announcementImageContentCellImageView, PartnerAttributionView announcementImagePartnerDetailsHeader) {
    this.rootView = rootView;
    this.announcementImageContentCellBody = announcementImageContentCellBody;
    this.announcementImageContentCellDropdownMenu = announcementImageContentCellDropdownMenu;
    this.announcementImageContentCellHeadline = announcementImageContentCellHeadline;
    this.announcementImageContentCellImageView = announcementImageContentCellImageView;
    this.announcementImagePartnerDetailsHeader = announcementImagePartnerDetailsHeader;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
