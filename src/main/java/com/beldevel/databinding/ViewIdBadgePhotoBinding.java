/*
 * Binds the ID badge photo: a FrameLayout root holding the add-photo prompt text and the photo
 * image. Instances come from bind, which finds the text first, then the image, and throws naming
 * whichever id is missing first.
 */
package com.beldevel.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;

/** ID badge photo (res/layout/view_id_badge_photo.xml): the photo and its add-photo prompt. */
public final class ViewIdBadgePhotoBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView idBadgeAddPhotoText;

  public final ImageView idBadgePhotoImage;

  /**
   * Private, so every instance comes from bind and holds views found under a FrameLayout root.
   */
  private ViewIdBadgePhotoBinding(FrameLayout rootView, TextView idBadgeAddPhotoText, ImageView idBadgePhotoImage) {
    this.rootView = rootView;
    this.idBadgeAddPhotoText = idBadgeAddPhotoText;
    this.idBadgePhotoImage = idBadgePhotoImage;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ViewIdBadgePhotoBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.id_badge_add_photo_text;
      TextView idBadgeAddPhotoText = ViewBindings.findChildViewById(rootView, id);
      if (idBadgeAddPhotoText == null) {
        break missingId;
      }
      // Looked up after the prompt text, so when both views are absent the error names
      // id_badge_add_photo_text.
      id = R.id.id_badge_photo_image;
      ImageView idBadgePhotoImage = ViewBindings.findChildViewById(rootView, id);
      if (idBadgePhotoImage == null) {
        break missingId;
      }
      return new ViewIdBadgePhotoBinding((FrameLayout) rootView, idBadgeAddPhotoText, idBadgePhotoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
