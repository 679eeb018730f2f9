/*
 * Reads one fixed boolean extra from the activity's intent, falling back to the default when the
 * intent or the extra is absent.
 */
package app.ui.util

import android.app.Activity

class ActivityBooleanExtra(
        private val activity: Activity,
        private val defaultValue: Boolean
) : () -> Boolean {
    private val key = "REFRESH_THREAD_PAGE_DATE"

    override fun invoke(): Boolean {
        return activity.intent?.getBooleanExtra(key, defaultValue) ?: defaultValue
    }
}
