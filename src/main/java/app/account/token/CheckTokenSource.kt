package app.account.token

import com.beldevel.account.checktoken.models.CheckTokenResultType

/**
 * Interface for checking a token
 */
interface CheckTokenSource {
    /**
     * Suspending call, so invoke it only from a coroutine or another suspend function.
     */
    suspend fun checkToken(): CheckTokenResultType
}
