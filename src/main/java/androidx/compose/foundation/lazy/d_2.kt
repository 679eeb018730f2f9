/*
 * Declares a single read-only index property for implementers.
 */
package androidx.compose.foundation.lazy

interface d_2 {

  val index: Int
}
