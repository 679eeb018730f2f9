package app.welcome

import app.ui.listeners.FuturesFragment
import com.beldevel.futures.WelcomeInterruptActivity
import com.beldevel.futures.WelcomeInterruptFragment

/**
 * Callbacks used to show a welcome interrupt to the user.
 */
interface WelcomeInterruptCallbacks {

    /**
     * Empty marker interface
     */
    interface Tag

    /**
     * Attaches this interrupt to the given futures fragment
     *
     * @param futuresFragment the futures fragment that will display this interrupt
     */
    fun attach(futuresFragment: FuturesFragment)

    /**
     * Shows this interrupt within an activity
     *
     * @param activity the activity to present this interrupt within
     */
    fun showInActivity(activity: WelcomeInterruptActivity)

    /**
     * Shows this interrupt within a fragment
     *
     * @param fragment the Fragment to present this interrupt over
     */
    fun showInFragment(fragment: WelcomeInterruptFragment)
}
