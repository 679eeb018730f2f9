/*
 * Logged by PushRegistrationWorker before a retry; the cause defaults to null.
 */
package com.beldevel.push.work

import com.beldevel.common.platform.work.WorkerRetryException

class PushRegistrationWorkerException(
    override val cause: Throwable? = null
) : WorkerRetryException(
        "PushRegistrationWorker required a retry"
)
