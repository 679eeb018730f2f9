package app.ui.util

/**
 * Body of the coroutine launched by [SuspendingClickListener]:
 * invokes the received [suspend] block.
 *
 * @param block is a [suspend] function.
 */
internal suspend fun suspendClickBlock(block: suspend () -> Unit) {
    // Suspends until block returns; an exception from block passes straight to the caller.
    block.invoke()
}
