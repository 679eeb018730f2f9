package access.ui

import com.beldevel.access.models.IAccessRequest
import com.beldevel.access.models.IAccessResponse

/**
 * Base class for mapping access requests of type [APIAccessRequest] and their responses of type
 * [APIAccessResponse].
 */
abstract class AccessMapper<APIAccessRequest : IAccessRequest, APIAccessResponse
: IAccessResponse> {

}
