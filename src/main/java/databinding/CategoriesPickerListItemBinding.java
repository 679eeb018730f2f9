/*
 * Keeps a picker row's MotionLayout root together with its card, image, name and tick views.
 * getRoot returns the root typed as MotionLayout, so callers can use MotionLayout methods on it
 * without a cast. There is no bind method; the constructor stores the views exactly as given.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.card.MaterialCardView;

/** Onboarding category bubble: card, image, name and tick. */
public final class CategoriesPickerListItemBinding implements ViewBinding {
  private final MotionLayout rootView;

  public final MaterialCardView categoryCard;

  public final ImageView categoryImage;

  public final TextView categoryName;

  public final ImageView checkedCard;

  public CategoriesPickerListItemBinding(MotionLayout rootView, MaterialCardView categoryCard, ImageView categoryImage, TextView categoryName, ImageView checkedCard) {
    this.rootView = rootView;
    this.categoryCard = categoryCard;
    this.categoryImage = categoryImage;
    this.categoryName = categoryName;
    this.checkedCard = checkedCard;
  }

  @Override
  public MotionLayout getRoot() {
    return rootView;
  }
}
