/*
 * Field-less AccountEvent object, with one instance shared by every reference.
 */
package account.events

object Finish : AccountEvent()
