/*
 * Singleton AccountEvent without fields, so any two references are equal.
 */
package account.events

object Dismiss : AccountEvent()
