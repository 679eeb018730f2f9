/*
 * Click handler as a function object. It asks the presenter to launch the stored perk with its
 * access response, then returns true to report the click as handled.
 */
package app.perk.access

import android.view.View
import com.beldevel.access.models.AccessResponse
import com.beldevel.perk.models.Perk

class PerkClickAction(private val listener: AccessPerkPresenter,
                      private val response: AccessResponse,
                      private val perk: Perk) : (View) -> Boolean {

    override fun invoke(view: View): Boolean {
        listener.handleLaunch(response, perk)
        return true
    }
}
