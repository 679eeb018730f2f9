/*
 * Holds the views of one pager page whose root is a CardView: a RelativeLayout container, three
 * images, info and limited-time texts, and a LinearLayout for perks. There is no bind here. The
 * constructor takes every reference ready-made and stores it in a final field, and getRoot returns
 * the card.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

/** One page of the list hero pager. */
public final class ListHeroItemBinding implements ViewBinding {
  /**
   * Typed CardView, so callers of getRoot get card methods without casting.
   */
  private final CardView rootView;

  public final RelativeLayout listHeroItemContainer;

  public final ImageView listHeroItemCustomImage;

  public final ImageView listHeroItemImage;

  public final TextView listHeroItemInfo;

  public final TextView listHeroItemLimitedTimeOnly;

  public final LinearLayout listHeroItemPerkContainer;

  public final ImageView listPrimaryImage;

  public ListHeroItemBinding(CardView rootView, RelativeLayout listHeroItemContainer, ImageView listHeroItemCustomImage, ImageView listHeroItemImage, TextView listHeroItemInfo, TextView listHeroItemLimitedTimeOnly, LinearLayout listHeroItemPerkContainer, ImageView listPrimaryImage) {
    this.rootView = rootView;
    this.listHeroItemContainer = listHeroItemContainer;
    this.listHeroItemCustomImage = listHeroItemCustomImage;
    this.listHeroItemImage = listHeroItemImage;
    this.listHeroItemInfo = listHeroItemInfo;
    this.listHeroItemLimitedTimeOnly = listHeroItemLimitedTimeOnly;
    this.listHeroItemPerkContainer = listHeroItemPerkContainer;
    this.listPrimaryImage = listPrimaryImage;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }
}
