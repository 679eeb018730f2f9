package app.access.ui

import android.view.View

/** Receives the access view built for a perk's code. */
interface PerkViewListener {
    fun onPerkViewCreated(view: View)
}
