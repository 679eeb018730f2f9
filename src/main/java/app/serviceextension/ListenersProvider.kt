/*
 * Exposes the ServiceExtensionListeners instance that implementers supply.
 */
package app.serviceextension

interface ListenersProvider {
    val listeners: ServiceExtensionListeners
}
