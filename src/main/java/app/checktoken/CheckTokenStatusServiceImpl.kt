/*
 * Runs the token-status call on the IO dispatcher, passing the token string straight through as
 * the endpoint URL.
 */
package app.checktoken

import com.beldevel.account.login.models.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

internal class CheckTokenStatusServiceImpl(
    private val api: CheckTokenApi
) : CheckTokenStatusService {

    override suspend fun checkTokenStatus(token: String): Response<LoginResponse> {
        // Moves the request off the caller's thread, so callers on the main thread are not
        // blocked.
        return withContext(Dispatchers.IO) {
            api.checkTokenStatus(token)
        }
    }
}
