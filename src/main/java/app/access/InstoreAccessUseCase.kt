/*
 * Holds a module-internal AccessApi for an AccessHandler typed on AccessRequest and
 * AccessResponse.
 */
package app.access

import network.api.AccessApi
import com.beldevel.access.models.AccessRequest
import com.beldevel.access.models.AccessResponse
import access.ui.AccessHandler

class InstoreAccessUseCase internal constructor(internal val instoreAccessAPI: AccessApi) :
    AccessHandler<AccessRequest, AccessResponse>()
