package com.beldevel.sharing

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import rx.functions.Action1

/**
 * Resumes the suspended coroutine with the value; a continuation can be resumed only once, so
 * later values are dropped.
 */
class ResumeAction<T>(private val continuation: CancellableContinuation<T>) : Action1<T> {
    override fun call(t: T) {
        if (continuation.isActive) continuation.resume(t)
    }
}
