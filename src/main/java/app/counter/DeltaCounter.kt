/*
 * Mutable counter starting at zero, compared by value as a data class.
 */
package app.counter

data class DeltaCounter(var count: Int = 0)
