/*
 * Wraps a worker failure cause in a WorkerRetryException with a fixed retry message.
 */
package com.beldevel.search.work

import com.beldevel.common.platform.work.WorkerRetryException

class SearchSuggestionsWorkerException(override val cause: Throwable? = null) :
    WorkerRetryException(
        "SearchSuggestionsWorker required a retry"
    )
