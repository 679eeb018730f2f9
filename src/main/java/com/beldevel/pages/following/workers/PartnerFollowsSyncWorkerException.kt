/*
 * A retry-signalling worker exception with a fixed message that keeps the underlying cause.
 */
package com.beldevel.pages.following.workers

import com.beldevel.common.platform.work.WorkerRetryException

class PartnerFollowsSyncWorkerException(override val cause: Throwable?)
    : WorkerRetryException("PartnerFollowsSyncWorker required a retry")
