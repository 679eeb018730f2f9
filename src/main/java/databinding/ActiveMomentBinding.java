/*
 * Holds the views of the running-moment screen as typed fields, so callers reach them without
 * lookups, and getRoot returns the root ConstraintLayout. It has no bind or inflate method, so
 * whoever builds it must find every view and pass them to the constructor. The seven brand bubbles
 * are kept as BrandBubbleChannelBinding sub-bindings, each wrapping its own bubble root, rather
 * than as bare views.
 */
package databinding;

import android.view.SurfaceView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/** A running moment. */
public final class ActiveMomentBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView bottomsrim;

  /**
   * The seven bubble bindings are separate fields numbered 1 to 7. Adding or removing a bubble
   * means changing the fields, the constructor and every caller of the constructor together.
   */
  public final BrandBubbleChannelBinding brandBubbleChannel1;

  public final BrandBubbleChannelBinding brandBubbleChannel2;

  public final BrandBubbleChannelBinding brandBubbleChannel3;

  public final BrandBubbleChannelBinding brandBubbleChannel4;

  public final BrandBubbleChannelBinding brandBubbleChannel5;

  public final BrandBubbleChannelBinding brandBubbleChannel6;

  public final BrandBubbleChannelBinding brandBubbleChannel7;

  /**
   * buttonBack is typed as a plain View, so only View methods are available on it without a cast.
   */
  public final View buttonBack;

  public final ConstraintLayout container;

  public final Guideline guidelineHorizontal;

  public final Guideline guidelineHorizontal2;

  public final TextView headline;

  public final Chip liveChip;

  public final ImageView momentPlaceholderImage;

  public final MaterialButton momentPrimaryAction;

  public final ImageView topscrim;

  public final SurfaceView videoPlayer;

  public final Chip viewers;

  /**
   * Stores each argument as given with no null checks, so a view passed as null stays null in its
   * field. Several parameters share a type: seven bubble bindings, two guidelines, two chips and
   * three image views. A swapped pair among them would still compile, so callers must keep this
   * exact order.
   */
  public ActiveMomentBinding(ConstraintLayout rootView, ImageView bottomsrim, BrandBubbleChannelBinding brandBubbleChannel1, BrandBubbleChannelBinding brandBubbleChannel2, BrandBubbleChannelBinding brandBubbleChannel3, BrandBubbleChannelBinding brandBubbleChannel4, BrandBubbleChannelBinding brandBubbleChannel5, BrandBubbleChannelBinding brandBubbleChannel6, BrandBubbleChannelBinding brandBubbleChannel7, View buttonBack, ConstraintLayout container, Guideline guidelineHorizontal, Guideline guidelineHorizontal2, TextView headline, Chip liveChip, ImageView momentPlaceholderImage, MaterialButton momentPrimaryAction, ImageView topscrim, SurfaceView videoPlayer, Chip viewers) {
    this.rootView = rootView;
    this.bottomsrim = bottomsrim;
    this.brandBubbleChannel1 = brandBubbleChannel1;
    this.brandBubbleChannel2 = brandBubbleChannel2;
    this.brandBubbleChannel3 = brandBubbleChannel3;
    this.brandBubbleChannel4 = brandBubbleChannel4;
    this.brandBubbleChannel5 = brandBubbleChannel5;
    this.brandBubbleChannel6 = brandBubbleChannel6;
    this.brandBubbleChannel7 = brandBubbleChannel7;
    this.buttonBack = buttonBack;
    this.container = container;
    this.guidelineHorizontal = guidelineHorizontal;
    this.guidelineHorizontal2 = guidelineHorizontal2;
    this.headline = headline;
    this.liveChip = liveChip;
    this.momentPlaceholderImage = momentPlaceholderImage;
    this.momentPrimaryAction = momentPrimaryAction;
    this.topscrim = topscrim;
    this.videoPlayer = videoPlayer;
    this.viewers = viewers;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
