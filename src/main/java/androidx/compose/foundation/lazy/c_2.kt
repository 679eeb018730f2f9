/*
 * Declares a scoped Modifier extension, a, whose weight defaults to 1.
 */
package androidx.compose.foundation.lazy

import androidx.compose.ui.Modifier

interface c_2 {

  fun Modifier.a(weight: Float = 1f): Modifier
}
