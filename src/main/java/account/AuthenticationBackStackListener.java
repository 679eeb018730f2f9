/*
 * Back-stack listener that updates the authentication activity's action bar and toolbar title to
 * match whichever fragment is current after each back-stack change.
 */
package account;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.peltetro.PelteTroFragment;
import app.peltetro.StatusSelectionFragment;
import com.beldevel.R;
import com.beldevel.account.AuthenticationActivity;

public final class AuthenticationBackStackListener implements
FragmentManager.OnBackStackChangedListener {

  public final AuthenticationActivity activity;

  /**
   * Hides the action bar while a {@link PelteTroFragment} is shown and shows it
   * otherwise; sets the toolbar title for {@link StatusSelectionFragment}.
   */
  @Override
  public void onBackStackChanged() {
    final AuthenticationActivity activity = this.activity;
    // The fragment is read after the change, so the bar state follows the new top screen; a null
    // fragment fails both instanceof tests, which shows the bar and leaves the title alone.
    final Fragment fragment = activity.getCurrentFragment();
    if (fragment instanceof PelteTroFragment) {
      final ActionBar bar = activity.getSupportActionBar();
      if (bar != null) {
        bar.hide();
      }
    } else {
      final ActionBar bar = activity.getSupportActionBar();
      if (bar != null) {
        bar.show();
      }
    }
    // The title is only set here and never reset when another fragment becomes current.
    if (fragment instanceof StatusSelectionFragment) {
      activity.setToolbarTitle(activity.getString(R.string.ga_student_eligibility));
    }
  }

  public AuthenticationBackStackListener(AuthenticationActivity authenticationActivity) {
    this.activity = authenticationActivity;
  }
}
