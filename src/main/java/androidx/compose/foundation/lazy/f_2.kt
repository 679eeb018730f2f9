/*
 * Declares a for one keyed content block, and b for count indexed blocks with optional per-index
 * keys.
 */
package androidx.compose.foundation.lazy

import androidx.compose.runtime.Composable

interface f_2 {

  fun a(key: Any?, content: @Composable c_2.() -> Unit)

  fun b(count: Int, key: ((index: Int) -> Any)?, itemContent: @Composable c_2.(index: Int) -> Unit)
}
