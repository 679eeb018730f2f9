package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.beldevel.R;
import com.beldevel.reporting.DropdownMenuView;
import com.beldevel.uicomponents.AdDisclosureView;

/** A highlight tile. */
public final class ViewHighlightBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final DropdownMenuView dropdownMenu;

  public final AdDisclosureView highlightAdDisclosureView;

  public final View viewHighlightGradientView;

  public final ImageView viewSanHighlightPlayerImageView;

  public ViewHighlightBinding(ConstraintLayout rootView, DropdownMenuView dropdownMenu, AdDisclosureView highlightAdDisclosureView, View viewHighlightGradientView, ImageView viewSanHighlightPlayerImageView) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.highlightAdDisclosureView = highlightAdDisclosureView;
    this.viewHighlightGradientView = viewHighlightGradientView;
    this.viewSanHighlightPlayerImageView = viewSanHighlightPlayerImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewHighlightBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.dropdown_menu;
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
      return new ViewHighlightBinding((ConstraintLayout) rootView, dropdownMenu, highlightAdDisclosureView, viewHighlightGradientView, viewSanHighlightPlayerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
