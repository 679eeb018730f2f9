/*
 * Handles a ServiceExtensionViewModel; the nested Callback interface declares no members.
 */
package app.serviceextension

import com.beldevel.peltetro.ServiceExtensionViewModel

interface ServiceExtensionHandler {
    interface Callback
    fun handle(viewModel: ServiceExtensionViewModel)
}
