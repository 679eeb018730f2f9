package app.analytics

/** Records a non-fatal error. */
interface ErrorReporter {
    fun report(throwable: Throwable)
}
