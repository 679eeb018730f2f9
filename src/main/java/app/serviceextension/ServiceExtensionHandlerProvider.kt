/*
 * Supplies the ServiceExtensionHandler that callers use for service extension models.
 */
package app.serviceextension

interface ServiceExtensionHandlerProvider {
    val handler: ServiceExtensionHandler
}
