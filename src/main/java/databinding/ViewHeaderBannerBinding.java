/*
 * Holds a header banner's close image, header text, message text and tick image under a plain View
 * root, each set once in the constructor. Same-typed parameters appear more than once, so swapping
 * two of them still compiles.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** Header banner: close, header, message and tick. */
public final class ViewHeaderBannerBinding implements ViewBinding {
  private final View rootView;

  public final ImageView close;

  public final TextView header;

  public final TextView viewHeaderBannerMessage;

  public final ImageView viewHeaderBannerTick;

  public ViewHeaderBannerBinding(View rootView, ImageView close, TextView header, TextView viewHeaderBannerMessage, ImageView viewHeaderBannerTick) {
    this.rootView = rootView;
    this.close = close;
    this.header = header;
    this.viewHeaderBannerMessage = viewHeaderBannerMessage;
    this.viewHeaderBannerTick = viewHeaderBannerTick;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
