/*
 * Declares an AccessHandler over AccessRequest and AccessResponse that holds a public
 * SecondAccessApi.
 */
package app.access

import network.api.SecondAccessApi
import com.beldevel.access.models.AccessRequest
import com.beldevel.access.models.AccessResponse
import access.ui.AccessHandler

class OnlineAccessUseCase(val onlineAccessAPI: SecondAccessApi) : AccessHandler<AccessRequest, AccessResponse>()
