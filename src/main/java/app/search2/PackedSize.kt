/*
 * Holds one value, set on first access to the object by applying ib.d1_2.i to a fixed Long.
 */
package app.search2

// Constants
object PackedSize {
    val packedSize = ib.d1_2.i(4292993505L)
}
