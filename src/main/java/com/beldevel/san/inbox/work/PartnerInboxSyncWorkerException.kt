/*
 * Wraps an optional cause, null by default and exposed by overriding Throwable.cause, in a
 * WorkerRetryException with a fixed message.
 */
package com.beldevel.san.inbox.work

import com.beldevel.common.platform.work.WorkerRetryException

class PartnerInboxSyncWorkerException(override val cause: Throwable? = null) : WorkerRetryException(
    "PartnerInboxSyncWorker required a retry"
)
