/*
 * Records exception as suppressed on cause through Throwable.addSuppressed; subclasses cannot
 * override this.
 */
package app.util.exceptions

import errors.SuppressionSupport

open class ThrowableSuppressor : SuppressionSupport() {
  final override fun attachSuppressed(cause: Throwable, exception: Throwable) {
    cause.addSuppressed(exception)
  }
}
