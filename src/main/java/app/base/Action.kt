package app.base

/**
 * A functional interface for an action
 */
interface Action {
    /**
     * Execute the supplied action
     */
    fun execute()
}
