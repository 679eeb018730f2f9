package app.account.token

import account.checktoken.service.CheckTokenStatusChecker
import com.beldevel.account.checktoken.models.CheckTokenResultType

/**
 * Default implementation of [CheckTokenSource]
 */
class DefaultCheckTokenSource(private val delegate: CheckTokenStatusChecker) :
    CheckTokenSource {

    /**
     * @see CheckTokenSource.checkToken
     */
    override suspend fun checkToken(): CheckTokenResultType =
        delegate.checkTokenStatusRequest()

}
