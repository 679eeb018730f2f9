package account.auth

import app.verification2.PelteTroFragment
import app.verification2.StatusSelectionFragment
import com.beldevel.account.AuthenticationActivity

class BackStackListener(private val activity: AuthenticationActivity) : androidx.fragment.app.o_2.f_2 {

    override fun a() {
        val currentFragment = activity.currentFragment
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
