package app.home

import com.beldevel.components.ProgressDialogCallback

/**
 * Allows views to subscribe to navigation in the home service.
 */
interface NavigationEventHandler {

    /**
     * Suspends the coroutine until navigation is awaited.
     */
    suspend fun awaitNavigation()

    /**
     * Event Handler for a navigation target when it occurs.
     */
    fun onNavigate(target: ProgressDialogCallback)

    /**
     * Event Handler for a marker in the navigation.
     */
    fun onEvent(event: LogoutErrorCallback?)
}
