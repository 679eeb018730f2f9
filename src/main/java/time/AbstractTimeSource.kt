/*
 * Time sources built on this class supply raw readings from read() in their own unit, and markNow
 * stores the current reading in an ElapsedMark. elapsedNow takes the difference from a fresh
 * reading, turns it into a raw Long duration value, then adds a zero offset through the sign,
 * infinity and low-bit checks of Duration.
 */
package time

import app.util.MathUtils

/**
 * An abstract class for [TimeSource] implementations that take a time reference point
 * and measure the elapsed time of an arbitrary moment relative to this reference point.
 */
abstract class AbstractTimeSource(val unit: TimeUnit) : TimeSource {

    abstract fun read(): Long

    open fun markNow(): TimeMark = ElapsedMark(read(), this)

    class ElapsedMark(val startReading: Long, val source: AbstractTimeSource) : TimeMark() {
        override fun elapsedNow(): Long {
            var elapsed = com.bumptech.glide.f_2.H(source.read() - startReading, source.unit)
            // raw value of a zero-length offset added to the elapsed duration
            val offset = 0L
            val index = ThreadLocalCache.INDEX
            if (Duration.isInfinite(elapsed)) {
                if (Duration.isInfinite(offset) && (offset xor elapsed) < 0L) {
                    throw IllegalArgumentException("Summing infinite durations of different signs yields an undefined result.")
                }
            } else if (Duration.isInfinite(offset)) {
                elapsed = offset
            } else if ((elapsed.toInt() and 1) == (offset.toInt() and 1)) {
                val sum = (elapsed shr 1) + (offset shr 1)
                elapsed = if (Duration.isInNanos(elapsed)) {
                    if (sum in -4611686018426999999L until 4611686018427000000L) {
                        com.bumptech.glide.f_2.i(sum)
                    } else {
                        com.bumptech.glide.f_2.h(sum / 1000000)
                    }
                } else if (sum in -4611686018426L until 4611686018427L) {
                    com.bumptech.glide.f_2.i(sum * 1000000)
                } else {
                    // Sums outside the millisecond range are clamped to plus or minus
                    // 4611686018427387903 before being passed on.
                    com.bumptech.glide.f_2.h(MathUtils.clamp(sum, -4611686018427387903L, 4611686018427387903L))
                }
            } else if (Duration.isInMillis(elapsed)) {
                elapsed = Duration.addMixedRanges(elapsed shr 1, offset shr 1)
            } else {
                elapsed = Duration.addMixedRanges(offset shr 1, elapsed shr 1)
            }
            return elapsed
        }
    }
}
