/*
 * When called, registers a cancellation handler that unsubscribes whatever subscription the shared
 * reference holds at cancellation time, so the reference may be filled after this call; a null
 * reference does nothing.
 */
package com.beldevel.sharing

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import rx.Subscription
import rx.functions.Action0

class UnsubscribeOnCancel(
    private val continuation: CancellableContinuation<*>,
    private val subscription: Ref.ObjectRef<Subscription?>
) : Action0 {
    override fun call() {
        continuation.invokeOnCancellation { subscription.element?.unsubscribe() }
    }
}
