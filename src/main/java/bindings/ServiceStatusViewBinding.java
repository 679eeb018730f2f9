/*
 * Binds the service-status notice's three text views and the two divider views around them, all
 * passed in by whoever builds the binding. getRoot returns the plain View root.
 */
package bindings;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Service-status notice: header, body, read-more and two rules. */
public final class ServiceStatusViewBinding implements ViewBinding {
  private final View rootView;

  public final TextView viewServiceStatusBodyTextview;

  public final View viewServiceStatusBottomRule;

  public final TextView viewServiceStatusHeaderTextview;

  public final TextView viewServiceStatusReadMoreTextview;

  public final View viewServiceStatusTopRule;

  /**
   * Parameters follow the alphabetical field order (body, bottom rule, header, read-more, top
   * rule), not screen order. Callers must match this order, and swapping two TextViews would still
   * compile.
   */
  public ServiceStatusViewBinding(View rootView, TextView viewServiceStatusBodyTextview, View viewServiceStatusBottomRule, TextView viewServiceStatusHeaderTextview, TextView viewServiceStatusReadMoreTextview, View viewServiceStatusTopRule) {
    this.rootView = rootView;
    this.viewServiceStatusBodyTextview = viewServiceStatusBodyTextview;
    this.viewServiceStatusBottomRule = viewServiceStatusBottomRule;
    this.viewServiceStatusHeaderTextview = viewServiceStatusHeaderTextview;
    this.viewServiceStatusReadMoreTextview = viewServiceStatusReadMoreTextview;
    this.viewServiceStatusTopRule = viewServiceStatusTopRule;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
