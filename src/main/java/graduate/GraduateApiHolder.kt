/*
 * Runs the join request on Dispatchers.IO and returns the raw Retrofit response, leaving status
 * checks to callers.
 */
package graduate

import com.beldevel.account.login.models.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class GraduateApiHolder(val api: GraduateJoinApi) {

    suspend fun joinGraduateProgramme(): Response<LoginResponse> = withContext(Dispatchers.IO) {
        api.joinGraduateProgramme()
    }

}
