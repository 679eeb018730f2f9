/*
 * Holds an announcement card's views: its root as a plain View, the padlock call-to-action as a
 * nested PadlockButtonBinding, and the FrameLayout around it. It has no bind method, so callers
 * build it through the constructor.
 */
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;

/** Announcement card with its padlock call-to-action button. */
public final class AnnouncementCardBinding implements ViewBinding {
  private final View rootView;

  public final PadlockButtonBinding announcementCtaButton;

  public final FrameLayout announcementCtaButtonContainer;

  public AnnouncementCardBinding(View rootView, PadlockButtonBinding announcementCtaButton, FrameLayout announcementCtaButtonContainer) {
    this.rootView = rootView;
    this.announcementCtaButton = announcementCtaButton;
    this.announcementCtaButtonContainer = announcementCtaButtonContainer;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
