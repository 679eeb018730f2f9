package app.mireria

import androidx.lifecycle.j0_2
import app.content.DismissableMireriaCardCell
import com.beldevel.components.Event
import com.beldevel.components.NavigationTarget

interface DismissableMireriaViewModel {
    /**
     * Each NavigationTarget is wrapped in an Event, separate from the display state in uiState.
     */
    val resultState: j0_2<Event<NavigationTarget>>
    val uiState: j0_2<DismissableMireriaUiState>

    fun reload()
    fun dismiss()
    fun setActionHandler(handler: DismissableMireriaCardCell)
}
