/*
 * Resumes a suspended coroutine by throwing the Rx error into it, unless the continuation has
 * already completed or been cancelled.
 */
package com.beldevel.sharing

import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation
import rx.functions.Action1

class ResumeErrorAction<T>(private val continuation: CancellableContinuation<T>) : Action1<Throwable> {
    override fun call(e: Throwable) {
        if (continuation.isActive) continuation.resumeWithException(e)
    }
}
