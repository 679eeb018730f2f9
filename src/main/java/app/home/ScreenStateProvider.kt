package app.home

import app.events2.ContentState

/**
 * Provides content state for the screen.
 */
interface ScreenStateProvider {

    /**
     * Provides the content state.
     */
    fun content(): ContentState
}
