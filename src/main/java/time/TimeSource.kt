/*
 * Marker interface whose DefaultTimeSource delegates markNow and toString to the single
 * SystemTimeSource instance.
 */
package time

public interface TimeSource {
    object DefaultTimeSource : TimeSource {
        val source: SystemTimeSource = SystemTimeSource

        fun markNow(): TimeMark = source.markNow()

        override fun toString(): String = SystemTimeSource.toString()

    }
}
