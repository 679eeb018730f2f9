/*
 * Binds a linear-layout row that holds a usage text, a HotOrNotView and a show-ID button. bind
 * looks up each child in a fixed order, then either builds the binding or throws, naming the
 * missing child. The constructor can instead take views the caller has already found.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldevel.R;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

import androidx.viewbinding.ViewBinding;

public final class InstoreCodelessBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView instoreCodelessCodeUsage;

  public final HotOrNotView hotOrNotView;

  public final Button instoreCodelessShowId;

  public InstoreCodelessBinding(LinearLayout rootView, TextView instoreCodelessCodeUsage,
      HotOrNotView hotOrNotView, Button instoreCodelessShowId) {
    this.rootView = rootView;
    this.instoreCodelessCodeUsage = instoreCodelessCodeUsage;
    this.hotOrNotView = hotOrNotView;
    this.instoreCodelessShowId = instoreCodelessShowId;
  }

  public static InstoreCodelessBinding bind(View view) {
    int id;
    // When a lookup fails, the labeled block is left with id still set to the ID just tried. A
    // missing usage text falls off the block's end, while the later misses leave through the
    // break.
    missingId: {
      id = R.id.instore_codeless_code_usage;
      TextView instoreCodelessCodeUsage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_codeless_code_usage);
      if (instoreCodelessCodeUsage != null) {
        id = R.id.instore_codeless_perk_hot_or_not;
        HotOrNotView hotOrNotView = (HotOrNotView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_codeless_perk_hot_or_not);
        if (hotOrNotView != null) {
          id = R.id.instore_codeless_show_id;
          Button instoreCodelessShowId = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_codeless_show_id);
          if (instoreCodelessShowId != null) {
            // The root is cast to LinearLayout only after all three children are found, so a wrong
            // root type throws ClassCastException instead of the missing-view error.
            return new InstoreCodelessBinding((LinearLayout) view, instoreCodelessCodeUsage, hotOrNotView,
                instoreCodelessShowId);
          }
        }
        break missingId;
      }
    }
    // id names the first view that could not be found
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
