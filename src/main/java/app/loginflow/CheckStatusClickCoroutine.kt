package app.loginflow

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import org.joda.time.DateTime

// Waits until the stored re-enable time has passed, then enables the check status button again.
suspend fun CheckStatusClickCoroutine(fragment: CheckEmailFragment, nowInMillis: DateTime) {
    withContext(Dispatchers.IO) {
        // The wait is measured from the passed-in time, not from when this runs.
        val delayVal = fragment.privateSharedPreferencesManager.checkStatusReEnableTime - nowInMillis.millis
        delay(delayVal)
    }
    fragment.binding.checkStatusButton.isEnabled = true
}
