/*
 * Traced when the token check worker asks for a retry, optionally carrying the underlying failure.
 */
package com.beldevel.account.checktoken.work

import com.beldevel.common.platform.work.WorkerRetryException

class CheckTokenStatusWorkerException(
    override val cause: Throwable? = null
) : WorkerRetryException("CheckTokenStatusWorker required a retry")
