/*
 * Wraps a failure cause in a WorkerRetryException with a fixed message.
 */
package com.beldevel.manifest.work

import com.beldevel.common.platform.work.WorkerRetryException

class UrlManifestWorkerException(
        override val cause: Throwable?
) : WorkerRetryException("UrlManifestWorker required refresh")
