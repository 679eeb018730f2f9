@file:JvmName("FragmentExtensions")

package app.extensions

import androidx.fragment.app.Fragment

/** The fragment's string argument [key], or "" when there are no arguments or no such value. */
fun Fragment.getStringArgument(key: String): String = arguments?.getString(key) ?: ""

/** Screen tracking applies to a fragment that is shown: added, not hidden and with a visible view. */
fun Fragment.isTrackingEnabled(): Boolean = isVisible

/** A screen reports its name automatically while it is shown (see [isTrackingEnabled]). */
fun Fragment.shouldReportScreenName(): Boolean = isTrackingEnabled()
