package com.beldevel.content.work

import com.beldevel.common.platform.work.WorkerRetryException

/**
 * A [Throwable] which acts as a marker for the [ContentWorker] to indicate a retry should be performed
 */
class ContentWorkerException @JvmOverloads constructor(
    override val cause: Throwable? = null) : WorkerRetryException("ContentWorker required a retry")
