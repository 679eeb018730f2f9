/*
 * Starts AuthenticationActivity from the fragment's context. Invoking it while the fragment has no
 * context throws NullPointerException through !!.
 */
package competition

import android.content.Intent
import com.beldevel.account.AuthenticationActivity
import com.beldevel.competitions.CompetitionFragment

class LaunchAuthenticationLambda(private val fragment: CompetitionFragment) : () -> Unit {

    override fun invoke() {
        fragment.context!!.startActivity(Intent(fragment.context, AuthenticationActivity::class.java))
    }
}
