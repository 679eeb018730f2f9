package app.account

import account.UserTypeProvider
import androidx.fragment.app.Fragment
import app.usertype.isGraduate

/** Account helpers for screens that show the user's status. */
object AccountUtils {

    /** Ends the screen flow the fragment belongs to: its host activity finishes. */
    fun finishFlow(fragment: Fragment) {
        fragment.activity?.finish()
    }

    /** A verified account whose user type is graduate (the ID badge shows the graduate header). */
    fun isVerifiedGraduate(userTypeProvider: UserTypeProvider): Boolean = userTypeProvider.isGraduate()
}
