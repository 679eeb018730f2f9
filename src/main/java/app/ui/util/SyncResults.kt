@file:JvmName("SyncResults")

package app.ui.util

import com.beldevel.san.inbox.work.PartnerInboxSyncProcessException

/** A sync outcome as a boxed kotlin.Result for Java mappers: Unit, or a failed sync. */
fun syncResult(success: Boolean): Any =
    if (success) Result.success(Unit) else Result.failure<Unit>(PartnerInboxSyncProcessException())

/** The exception of a boxed kotlin.Result, or null when it succeeded. */
fun syncFailure(result: Any?): Throwable? = (result as Result<*>).exceptionOrNull()

/** A boxed kotlin.Result for Java mappers: Unit, or the given failure. */
fun unitOrFailure(failure: Throwable?): Any =
    if (failure == null) Result.success(Unit) else Result.failure<Unit>(failure)
