/*
 * Binds an image feed cell by looking up six child views of the given root by id. bind checks them
 * one at a time in declaration order and builds the binding only when all six are found. The first
 * missing view stops the search and is reported by its resource name. The root is passed on with
 * no cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.pages.views.cells.announcement.AnnouncementCardView;
import com.beldevel.pages.views.custom.PartnerAttributionView;
import com.beldevel.reporting.DropdownMenuView;

/** Image feed cell: partner header and shoppable announcement. */
public final class ImageCellBinding implements ViewBinding {
  private final View rootView;

  public final AnnouncementCardView announcement;

  public final PartnerAttributionView partnerHeaderView;

  public final DropdownMenuView dropdownMenu;

  public final ImageView imageView;

  public final TextView headline;

  public final TextView body;

  public ImageCellBinding(View rootView, AnnouncementCardView announcement, PartnerAttributionView partnerHeaderView,
      DropdownMenuView dropdownMenu, ImageView imageView, TextView headline, TextView body) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.partnerHeaderView = partnerHeaderView;
    this.dropdownMenu = dropdownMenu;
    this.imageView = imageView;
    this.headline = headline;
    this.body = body;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ImageCellBinding bind(View rootView) {
    int id;
    // id is reassigned before each lookup, so when a check breaks out of this block, id still
    // holds the id that failed. For example, a missing headline leaves id at R.id.headline, and
    // the body lookup never runs.
    missingId: {
      id = R.id.announcement;
      AnnouncementCardView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }
      id = R.id.partner_header_view;
      PartnerAttributionView partnerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderView == null) {
        break missingId;
      }
      id = R.id.dropdown_menu;
      DropdownMenuView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }
      id = R.id.headline;
      TextView headline = ViewBindings.findChildViewById(rootView, id);
      if (headline == null) {
        break missingId;
      }
      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }
      return new ImageCellBinding(rootView, announcement, partnerHeaderView, dropdownMenu, imageView, headline, body);
    }
    // getResourceName gives the full name in the form package:id/entry, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
