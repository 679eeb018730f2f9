package account

/**
 * A single hook that takes no arguments and returns nothing.
 */
internal interface Callback {

    fun call()
}
