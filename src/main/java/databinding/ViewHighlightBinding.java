/*
 * Binds a highlight tile by looking up nine children of the root by id, including a card, a title,
 * a partner logo, an inner ConstraintLayout and two images. bind checks them in declaration order
 * and builds the binding only when all nine are found. The first miss ends the search and throws a
 * NullPointerException naming that resource. The root stays a plain View and is never cast.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.cardview.widget.CardView;
import android.widget.TextView;
import com.beldevel.uicomponents.circularimageview.CircularImageView;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.reporting.DropdownMenuView;
import com.beldevel.uicomponents.AdDisclosureView;

/** A highlight tile. */
public final class ViewHighlightBinding implements ViewBinding {
  private final View rootView;

  public final DropdownMenuView dropdownMenu;

  public final AdDisclosureView highlightAdDisclosureView;

  /**
   * Typed as plain View, so any view class may sit under this id without failing the cast in the
   * lookup.
   */
  public final View viewHighlightGradientView;

  public final ImageView viewSanHighlightPlayerImageView;

  public final CardView card;

  public final TextView titleTextView;

  public final CircularImageView viewHighlightPartnerLogo;

  public final ConstraintLayout constraintLayout;

  public final ImageView topImageView;

  public ViewHighlightBinding(View rootView, DropdownMenuView dropdownMenu, AdDisclosureView highlightAdDisclosureView, View viewHighlightGradientView, ImageView viewSanHighlightPlayerImageView, CardView card, TextView titleTextView, CircularImageView viewHighlightPartnerLogo, ConstraintLayout constraintLayout, ImageView topImageView) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.highlightAdDisclosureView = highlightAdDisclosureView;
    this.viewHighlightGradientView = viewHighlightGradientView;
    this.viewSanHighlightPlayerImageView = viewSanHighlightPlayerImageView;
    this.card = card;
    this.titleTextView = titleTextView;
    this.viewHighlightPartnerLogo = viewHighlightPartnerLogo;
    this.constraintLayout = constraintLayout;
    this.topImageView = topImageView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewHighlightBinding bind(View rootView) {
    int id;
    // Each id is set before its lookup, so on a break id names the failed one. If the card is
    // missing, id is R.id.card, and the four lookups after it are skipped.
    missingId: {
      id = R.id.dropdown_menu;
      // findChildViewById is generic, so each assignment casts the found view to the declared
      // type; a view of the wrong class under an id throws ClassCastException here instead of
      // reaching the missing-view path.
      DropdownMenuView dropdownMenu = ViewBindings.findChildViewById(rootView, id);
      if (dropdownMenu == null) {
        break missingId;
      }
      id = R.id.highlight_ad_disclosure_view;
      AdDisclosureView highlightAdDisclosureView = ViewBindings.findChildViewById(rootView, id);
      if (highlightAdDisclosureView == null) {
        break missingId;
      }
      id = R.id.view_highlight_gradient_view;
      View viewHighlightGradientView = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlightGradientView == null) {
        break missingId;
      }
      id = R.id.view_san_highlight_player_image_view;
      ImageView viewSanHighlightPlayerImageView = ViewBindings.findChildViewById(rootView, id);
      if (viewSanHighlightPlayerImageView == null) {
        break missingId;
      }
      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      id = R.id.view_highlight_partner_logo;
      CircularImageView viewHighlightPartnerLogo = ViewBindings.findChildViewById(rootView, id);
      if (viewHighlightPartnerLogo == null) {
        break missingId;
      }
      id = R.id.constraint_layout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }
      id = R.id.top_image_view;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }
      // The constructor takes the views in the same order as the lookups, which is also the field
      // order, and the root passes through uncast.
      return new ViewHighlightBinding(rootView, dropdownMenu, highlightAdDisclosureView, viewHighlightGradientView, viewSanHighlightPlayerImageView, card, titleTextView, viewHighlightPartnerLogo, constraintLayout, topImageView);
    }
    // The message is built only on failure, so a successful bind makes no resource-name lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
