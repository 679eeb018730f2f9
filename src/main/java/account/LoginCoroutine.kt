/*
 * Sends a login request with the manager's stored username and password to the manifest's login
 * URL, and returns the service's Observable of the result.
 */
package account

import com.beldevel.account.login.exceptions.LoginInternalException
import rx.Observable
import com.beldevel.account.login.models.LoginRequest
import app.manifest.ManifestUrlKey

class LoginCoroutine(private val manager: AuthenticationRequestManager) {
    suspend operator fun invoke(): Observable<Boolean> {
        val loginAPIService = manager.loginAPIService
        val username = manager.username
        val url = manager.manifestManager.fetchUrl(ManifestUrlKey.LOGIN)
        // The URL is fetched first, so a blank username or password still costs one manifest
        // lookup before this throws.
        if (manager.username.isBlank() || manager.password.isBlank()) {
            throw LoginInternalException()
        }
        return loginAPIService.send(username, url, LoginRequest(manager.username, manager.password))
    }
}
