package app.events2

import navigation.NavigationActions
import navigation.NavigationViewModel
import navigation.NavigationViewState

/** The bottom navigation as the navigation presenter ([ApiService]) drives it. */
interface NavigationContract {
    /** Told of the selected item, asked to open it, and shown each new state. */
    interface Listener : NavigationActions, NavigationViewModel.View
}

/**
 * The navigation presenter that NavigationEventAction and PartnerFollowAction (kind 0) serve: its
 * listener, whether the next selected item is to be opened, and the state it reports.
 */
class ApiService(private val viewModel: NavigationViewModel) {
    @JvmField var listener: NavigationContract.Listener? = null

    @JvmField var pendingNavigation = false

    fun buildViewState(): NavigationViewState = viewModel.navigationViewState()
}
