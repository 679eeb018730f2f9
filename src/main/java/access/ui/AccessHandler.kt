package access.ui

import com.beldevel.access.models.IAccessRequest
import com.beldevel.access.models.IAccessResponse

/**
 * Base class for handling access requests of type [A] and their responses of type [B].
 */
abstract class AccessHandler<A : IAccessRequest, B : IAccessResponse> {

}
