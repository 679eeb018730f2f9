/*
 * Declares a, returning a list of d_2 values, and d, returning an Int.
 */
package androidx.compose.foundation.lazy

interface e_2 {
    fun a(): List<d_2>
    fun d(): Int
}
