/*
 * Pairs a span object with its offsets; data-class equality compares all three.
 */
package app.text

data class SpanRange(val span: Any, val start: Int, val end: Int)
