/*
 * Holds typed references for the competition page layout: the content container, the error
 * container with its retry header and button, the loading progress, the header share button, the
 * countdown, the call-to-action, and the partner and main images. Two fields are nested bindings
 * rather than views: competitionPrizeInfo wraps the prize accordion, whose root is a
 * CheckableMotionLayout, and competitionTerms is a CheckableMotionBinding. All references come in
 * through the constructor, since no bind method is declared, and getRoot returns the
 * ConstraintLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.beldevel.san.competition.views.countdown.CompetitionCountdownTimerView;
import com.beldevel.sharing.ShareButton;
import com.beldevel.uicomponents.circularimageview.CircularImageView;
import com.google.android.material.chip.Chip;

/** Competition page. */
public final class CompetitionContentPageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ConstraintLayout competitionContainer;

  public final FrameLayout competitionContentPageAdditionalContent;

  /**
   * Typed as a Material Chip rather than a plain TextView.
   */
  public final Chip competitionEntriesTextView;

  public final ConstraintLayout competitionErrorContainer;

  public final ShareButton competitionHeaderShareButton;

  public final CompetitionCountdownTimerView competitionPageCountdowntimer;

  public final Button competitionPageCtaButton;

  public final TextView competitionPageDescription;

  public final TextView competitionPageHeadline;

  public final ImageView competitionPageImageview;

  public final Button competitionPageRetryButton;

  public final TextView competitionPageRetryHeader;

  public final CircularImageView competitionPartnerCircularimageview;

  /**
   * Nested binding: the prize text views are reached through it, for example
   * competitionPrizeInfo.prizeDescription, and the accordion itself through its getRoot.
   */
  public final CompetitionPrizeInfoBinding competitionPrizeInfo;

  /**
   * Also a nested binding, so its views are reached through its own fields.
   */
  public final CheckableMotionBinding competitionTerms;

  public final ProgressBar contentLoadingProgress;

  /**
   * The parameters follow the field declaration order after rootView, and all seventeen arguments
   * are stored as given, with no null checks.
   */
  public CompetitionContentPageBinding(ConstraintLayout rootView, ConstraintLayout competitionContainer, FrameLayout competitionContentPageAdditionalContent, Chip competitionEntriesTextView, ConstraintLayout competitionErrorContainer, ShareButton competitionHeaderShareButton, CompetitionCountdownTimerView competitionPageCountdowntimer, Button competitionPageCtaButton, TextView competitionPageDescription, TextView competitionPageHeadline, ImageView competitionPageImageview, Button competitionPageRetryButton, TextView competitionPageRetryHeader, CircularImageView competitionPartnerCircularimageview, CompetitionPrizeInfoBinding competitionPrizeInfo, CheckableMotionBinding competitionTerms, ProgressBar contentLoadingProgress) {
    this.rootView = rootView;
    this.competitionContainer = competitionContainer;
    this.competitionContentPageAdditionalContent = competitionContentPageAdditionalContent;
    this.competitionEntriesTextView = competitionEntriesTextView;
    this.competitionErrorContainer = competitionErrorContainer;
    this.competitionHeaderShareButton = competitionHeaderShareButton;
    this.competitionPageCountdowntimer = competitionPageCountdowntimer;
    this.competitionPageCtaButton = competitionPageCtaButton;
    this.competitionPageDescription = competitionPageDescription;
    this.competitionPageHeadline = competitionPageHeadline;
    this.competitionPageImageview = competitionPageImageview;
    this.competitionPageRetryButton = competitionPageRetryButton;
    this.competitionPageRetryHeader = competitionPageRetryHeader;
    this.competitionPartnerCircularimageview = competitionPartnerCircularimageview;
    this.competitionPrizeInfo = competitionPrizeInfo;
    this.competitionTerms = competitionTerms;
    this.contentLoadingProgress = contentLoadingProgress;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
