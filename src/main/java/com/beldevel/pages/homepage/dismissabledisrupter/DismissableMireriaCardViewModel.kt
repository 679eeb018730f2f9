/*
 * Backs a dismissable card: setActionHandler stores the cell and publishes its display fields as
 * UI state, then dismiss and reload post the cell's dismissAction or action as a navigation Event;
 * both do nothing until a cell is set.
 */
package com.beldevel.pages.homepage.dismissabledisrupter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.content.DismissableMireriaCardCell
import app.mireria.DismissableMireriaUiState
import app.mireria.DismissableMireriaViewModel
import com.beldevel.components.Event
import com.beldevel.components.NavigationTarget

class DismissableMireriaCardViewModel : ViewModel(), DismissableMireriaViewModel {

    val navigation = MutableLiveData<Event<NavigationTarget>>()
    override val uiState = MutableLiveData<DismissableMireriaUiState>()

    /**
     * Returns the same LiveData as navigation, so observers of either receive identical events.
     */
    override val resultState: MutableLiveData<Event<NavigationTarget>>
        get() = navigation

    val uiState_: MutableLiveData<DismissableMireriaUiState>
        get() = uiState

    var cell: DismissableMireriaCardCell? = null

    override fun dismiss() {
        cell?.let {
            navigation.postValue(Event(it.dismissAction))
        }
    }

    override fun reload() {
        cell?.let {
            navigation.postValue(Event(it.action))
        }
    }

    override fun setActionHandler(cell: DismissableMireriaCardCell) {
        this.cell = cell
        // postValue may run off the main thread; if called twice before dispatch, only the later
        // state reaches observers.
        uiState.postValue(
            DismissableMireriaUiState(
                cell.title,
                cell.body,
                cell.image,
                cell.closeButtonTintResource,
                cell.closeButtonContentDescription
            )
        )
    }
}
