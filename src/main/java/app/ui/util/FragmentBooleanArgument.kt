/*
 * Reads one fixed boolean from the fragment's arguments bundle, falling back to the default when
 * the arguments or the key are absent.
 */
package app.ui.util

import androidx.fragment.app.Fragment

class FragmentBooleanArgument(
        private val fragment: Fragment,
        private val defaultValue: Boolean
) : () -> Boolean {
    private val key = "REFRESH_THREAD_PAGE_DATE"

    override fun invoke(): Boolean {
        return fragment.arguments?.getBoolean(key, defaultValue) ?: defaultValue
    }
}
