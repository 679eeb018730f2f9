/*
 * Holds a poll cell's dropdown menu, options RecyclerView, partner header and question text under
 * a plain View root. Each is set once in the constructor, and the binding only holds the
 * RecyclerView without setting any adapter on it.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.beldevel.pages.views.custom.PartnerAttributionView;
import com.beldevel.reporting.DropdownMenuView;

/** Poll feed cell. */
public final class PollCellBinding implements ViewBinding {
  private final View rootView;

  public final DropdownMenuView dropdownMenu;

  public final RecyclerView optionsRecyclerView;

  public final PartnerAttributionView partnerHeader;

  public final TextView questionTextView;

  public PollCellBinding(View rootView, DropdownMenuView dropdownMenu, RecyclerView optionsRecyclerView, PartnerAttributionView partnerHeader, TextView questionTextView) {
    this.rootView = rootView;
    this.dropdownMenu = dropdownMenu;
    this.optionsRecyclerView = optionsRecyclerView;
    this.partnerHeader = partnerHeader;
    this.questionTextView = questionTextView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
