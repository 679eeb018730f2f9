/*
 * Marks a retry of the ad-impression worker, carrying the failure that caused it, if any.
 */
package com.beldevel.analytics.impressiontracking.work

import com.beldevel.common.platform.work.WorkerRetryException

class AdImpressionWorkerException(
    override val cause: Throwable? = null
) : WorkerRetryException("AdImpressionWorker required a retry")
