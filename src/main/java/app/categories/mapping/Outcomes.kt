@file:JvmName("Outcomes")

package app.categories.mapping

/** True when [value] is a failed kotlin.Result, e.g. a failed partner inbox sync outcome. */
fun isFailure(value: Any?): Boolean = (value as? Result<*>)?.isFailure == true

/** A failed kotlin.Result for [error], boxed so Java code can emit it. */
fun failure(error: Throwable): Any = Result.failure<Unit>(error)
