/*
 * Four spacing values, each double the one before: 4, 8, 16 and 32.
 */
package app.search2

object SpacingDp {
    val smallSpacing = 4f
    val mediumSpacing = 8f
    val largeSpacing = 16f
    val extraLargeSpacing = 32f
}
