/*
 * Marks a retry of the expiry worker, optionally wrapping the throwable behind it.
 */
package com.beldevel.account.logout.work

import com.beldevel.common.platform.work.WorkerRetryException

class ExpireUnauthorisedUserWorkerException @JvmOverloads constructor(
    override val cause: Throwable? = null
) : WorkerRetryException("ExpireUnauthorisedUserWorker required a retry")
