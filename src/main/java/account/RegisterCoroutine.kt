/*
 * Sends a stored registration request to the given URL through the registration service, together
 * with the manager's current username.
 */
package account

import com.beldevel.account.registration.models.RegistrationRequest

class RegisterCoroutine(private val manager: AuthenticationRequestManager, private val request: RegistrationRequest) {
    suspend operator fun invoke(id: String) = manager.registrationRequestService.register(id, request, manager.username)
}
