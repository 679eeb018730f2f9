package account.auth

import app.peltetro.PelteTroFragment
import app.peltetro.StatusSelectionFragment
import androidx.fragment.app.FragmentManager
import com.beldevel.account.AuthenticationActivity

class BackStackListener(private val activity: AuthenticationActivity) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        val currentFragment = activity.getCurrentFragment()
        // The action bar is hidden only for PelteTroFragment and shown again for any other current
        // fragment, including none.
        if (currentFragment is PelteTroFragment) {
            activity.supportActionBar?.hide()
        } else {
            activity.supportActionBar?.show()
        }

        // Only StatusSelectionFragment sets a title. Other fragments keep whatever title is
        // showing.
        if (currentFragment is StatusSelectionFragment) {
            // string resource id
            activity.setToolbarTitle(2131888417)
        }
    }

}
