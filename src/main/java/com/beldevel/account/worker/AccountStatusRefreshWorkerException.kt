package com.beldevel.account.worker

import com.beldevel.common.platform.work.WorkerRetryException

/**
 * Thrown when the account status refresh worker needs a retry
 */
class AccountStatusRefreshWorkerException(override val cause: Throwable? = null) : WorkerRetryException("AccountStatusRefreshWorker required a retry")
