/*
 * Singleton AccountEvent with no payload, so all references share one instance.
 */
package account.events

object NavigateBack : AccountEvent()
