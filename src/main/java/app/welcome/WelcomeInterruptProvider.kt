package app.welcome

/**
 * A provider for the welcome interrupt callbacks lookup
 */
fun interface WelcomeInterruptProvider {
    /**
     * Returns the welcome interrupt callbacks
     */
    fun getWelcomeInterrupt(): WelcomeInterruptCallbacks?
}
