/*
 * Data-free singleton AccountEvent, so all references are identical.
 */
package account.events

object ShowPrivacy : AccountEvent()
