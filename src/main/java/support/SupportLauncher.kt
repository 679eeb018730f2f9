/*
 * Starts SupportWebViewActivity from the given activity with an explicit intent and no extras.
 */
package support

import android.app.Activity
import android.content.Intent
import com.beldevel.support.SupportWebViewActivity

/** Opens the support pages. */
fun launchSupport(activity: Activity) {
    activity.startActivity(Intent(activity, SupportWebViewActivity::class.java))
}
