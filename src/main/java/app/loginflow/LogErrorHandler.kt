/*
 * Logs a non-null throwable at info level through Timber and ignores null.
 */
package app.loginflow

object LogErrorHandler : (Throwable?) -> Unit {
  override fun invoke(throwable: Throwable?) {
    if (throwable != null)
      timber.log.Timber.i(throwable)
  }
}
