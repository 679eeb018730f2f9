/*
 * Data-free singleton AccountEvent, so all uses share one instance.
 */
package account.events

object Close : AccountEvent()
