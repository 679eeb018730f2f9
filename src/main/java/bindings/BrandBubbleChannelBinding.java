package bindings;

import android.view.View;
import androidx.viewbinding.ViewBinding;

/** A brand bubble of a moment (bind: the round bubble; bindAlternate: its other layout, same root). */
public final class BrandBubbleChannelBinding implements ViewBinding {
  private final View rootView;

  public BrandBubbleChannelBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static BrandBubbleChannelBinding bind(View rootView) {
    return new BrandBubbleChannelBinding(rootView);
  }

  public static BrandBubbleChannelBinding bindAlternate(View rootView) {
    return new BrandBubbleChannelBinding(rootView);
  }
}
