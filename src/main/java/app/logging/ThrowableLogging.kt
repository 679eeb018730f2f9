package app.logging

import logging.Logger

/** Reports this throwable, with an optional message, to the app's logger. */
fun Throwable.trace(message: String? = null) = Logger.e(this, message)

/** Reports [t] with [message] to the app's logger. */
@JvmName("logErrorOf")
fun logError(t: Throwable, message: String?) = Logger.e(t, message)

/** Reports this throwable with [message] to the app's logger. */
fun Throwable.logError(message: String?) = Logger.e(this, message)
