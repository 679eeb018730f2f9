/*
 * Declares a single callback that takes no arguments and returns nothing.
 */
package account

interface Callback {

    fun call()
}
