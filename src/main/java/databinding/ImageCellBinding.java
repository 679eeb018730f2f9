package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.pages.views.cells.image.ShoppableAnnouncementView;
import com.beldevel.pages.views.custom.PartnerAttributionView;

/** Image feed cell: partner header and shoppable announcement. */
public final class ImageCellBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ShoppableAnnouncementView announcement;

  public final PartnerAttributionView partnerHeaderView;

  public ImageCellBinding(LinearLayout rootView, ShoppableAnnouncementView announcement, PartnerAttributionView partnerHeaderView) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.partnerHeaderView = partnerHeaderView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ImageCellBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.announcement;
      ShoppableAnnouncementView announcement = ViewBindings.findChildViewById(rootView, id);
      if (announcement == null) {
        break missingId;
      }
      id = R.id.partner_header_view;
      PartnerAttributionView partnerHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (partnerHeaderView == null) {
        break missingId;
      }
      return new ImageCellBinding((LinearLayout) rootView, announcement, partnerHeaderView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
