package app.home

import navigation.TabNavigationView

/**
 * Provides the screen's tab navigation to the fragments it hosts.
 */
interface ScreenStateProvider {

    /**
     * The bottom navigation.
     */
    val content: TabNavigationView
}
