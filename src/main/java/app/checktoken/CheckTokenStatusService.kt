/*
 * Contract for checking a token's status, returning the whole HTTP response.
 */
package app.checktoken

import com.beldevel.account.login.models.LoginResponse
import retrofit2.Response

interface CheckTokenStatusService {
    suspend fun checkTokenStatus(token: String): Response<LoginResponse>
}
