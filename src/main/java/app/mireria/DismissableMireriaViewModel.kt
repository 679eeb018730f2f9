/*
 * Contract for a dismissable card's view model. It publishes UI state and one-off navigation
 * events through LiveData. Callers drive it with reload, dismiss and an action handler.
 */
package app.mireria

import androidx.lifecycle.MutableLiveData
import app.content.DismissableMireriaCardCell
import com.beldevel.components.Event
import com.beldevel.components.NavigationTarget

interface DismissableMireriaViewModel {
    val resultState: MutableLiveData<Event<NavigationTarget>>
    val uiState: MutableLiveData<DismissableMireriaUiState>

    fun reload()
    fun dismiss()
    fun setActionHandler(handler: DismissableMireriaCardCell)
}
