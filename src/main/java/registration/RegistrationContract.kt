package registration

import kotlinx.coroutines.flow.Flow

/**
 * T is the request type that is validated and sent; J is the API the implementation calls.
 */
interface RegistrationContract<T, J> {
    /**
     * This method is responsible for calling the registration api and logging the user into the app
     *
     * @param url          url the registration request is sent to
     * @param request      registration request, containing all required user details
     * @param email        email stored on the user that gets logged in
     * @return a Flow that emits true once the user is logged in
     */
    fun register(url: String?, request: T, email: String?): Flow<Boolean>
}
