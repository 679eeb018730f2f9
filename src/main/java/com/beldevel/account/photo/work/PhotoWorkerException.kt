/*
 * Carries the underlying failure as the cause of a WorkerRetryException with a fixed message.
 */
package com.beldevel.account.photo.work

import com.beldevel.common.platform.work.WorkerRetryException

internal class PhotoWorkerException(override val cause: Throwable? = null)
  : WorkerRetryException("PhotoWorker required a retry")
