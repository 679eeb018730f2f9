package app.home

/**
 * Interface for handling user navigation away from the current screen.
 */
interface NavigationCallbacks {

    /**
     * Instructs the view to continue onwards.
     */
    fun onContinue()

    /**
     * Instructs the view to skip the screen.
     */
    fun onSkip()
}
