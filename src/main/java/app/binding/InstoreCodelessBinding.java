package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.beldevel.R;
import com.beldevel.uicomponents.hotornot.views.HotOrNotView;

import androidx.viewbinding.ViewBinding;

/**
 * Binds the in-store codeless layout. Once bind returns, every view field is non-null.
 */
public final class InstoreCodelessBinding implements ViewBinding {
  public final LinearLayout rootView;

  public final TextView codeUsageText;

  public final HotOrNotView hotOrNotView;

  public final Button showIdButton;

  public InstoreCodelessBinding(LinearLayout rootView, TextView codeUsageText,
      HotOrNotView hotOrNotView, Button showIdButton) {
    this.rootView = rootView;
    this.codeUsageText = codeUsageText;
    this.hotOrNotView = hotOrNotView;
    this.showIdButton = showIdButton;
  }

  public static InstoreCodelessBinding bind(View view) {
    int id;
    // id is set before each lookup, and lookups stop at the first null, so on failure id names the
    // first absent view.
    missingId: {
      id = R.id.instore_codeless_code_usage;
      TextView codeUsageText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_codeless_code_usage);
      if (codeUsageText != null) {
        id = R.id.instore_codeless_perk_hot_or_not;
        HotOrNotView hotOrNotView = (HotOrNotView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_codeless_perk_hot_or_not);
        if (hotOrNotView != null) {
          id = R.id.instore_codeless_show_id;
          Button showIdButton = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.instore_codeless_show_id);
          if (showIdButton != null) {
            // The root is cast to LinearLayout, so a root of any other type throws
            // ClassCastException here.
            return new InstoreCodelessBinding((LinearLayout) view, codeUsageText, hotOrNotView,
                showIdButton);
          }
        }
        break missingId;
      }
    }
    // id names the first view that could not be found
    String missingId = view.getResources().getResourceName(id);
    // A missing view ends in an exception; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
