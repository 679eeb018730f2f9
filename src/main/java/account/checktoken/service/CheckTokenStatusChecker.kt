/*
 * Declares the contract for asking the server about the stored token's status.
 */
package account.checktoken.service

import com.beldevel.account.checktoken.models.CheckTokenResultType

interface CheckTokenStatusChecker {

    suspend fun checkTokenStatusRequest(): CheckTokenResultType
}
