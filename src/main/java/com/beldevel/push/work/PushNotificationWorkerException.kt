/*
 * Retry signal for the push notification worker, with an optional cause.
 */
package com.beldevel.push.work

import com.beldevel.common.platform.work.WorkerRetryException

class PushNotificationWorkerException(
    override val cause: Throwable? = null
) : WorkerRetryException("PushNotificationWorker required a retry")
