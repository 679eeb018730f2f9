/*
 * Stores timestamped positions in a 20-slot ring and estimates velocity from the newest run of
 * them. addPosition advances the shared index before writing, so index always names the newest
 * sample; estimatePixelsPerSecond walks back from it, and estimateOffset passes the resulting x
 * and y velocities to e_2.j.
 */
package velocity

import com.bumptech.glide.h_2
import geometry.Offset
import kotlin.math.abs

internal class VelocityTracker
{
    companion object
    {
        // max time to look back
        private const val MAX_AGE_MILLIS = 100L

        // max time between samples
        private const val MAX_SAMPLE_GAP_MILLIS = 40L

        // ring buffer size
        private const val HISTORY_SIZE = 20

        // fewest samples needed to fit a polynomial
        private const val MIN_SAMPLES = 3
    }

    private val samples = Array<PointAtTime?>(HISTORY_SIZE) { null }
    private var index: Int = 0

    fun addPosition(time: Long, position: Offset)
    {
        // Index 19 wraps to 0, overwriting the oldest sample; the first write lands in slot 1.
        index = (index + 1) % HISTORY_SIZE
        samples[index] = PointAtTime(position, time)
    }

    fun estimateOffset(): Long
    {
        val estimate = estimatePixelsPerSecond()
        return androidx.appcompat.widget.e_2.j(estimate.pixelsPerSecond.x, estimate.pixelsPerSecond.y)
    }

    private fun estimatePixelsPerSecond(): VelocityEstimate
    {
        val noEstimation = VelocityEstimate.ZERO

        val currentPointerPositionIndex = index
        val currentPointerPosition = samples[currentPointerPositionIndex] ?: return noEstimation

        val x = mutableListOf<Float>()
        val y = mutableListOf<Float>()
        val t = mutableListOf<Float>()

        val oldestPosition = run {
            var oldest: PointAtTime? = null
            var previousTime = currentPointerPosition.time
            var samplesUsed = 0
            for (i in 0 until HISTORY_SIZE)
            {
                // Steps back with wraparound, for example index 2 with i 5 gives -3 + 20 = 17.
                var positionIndex = currentPointerPositionIndex - i
                if (positionIndex < 0)
                {
                    positionIndex += HISTORY_SIZE
                }

                val previousPosition = samples[positionIndex] ?: break
                // At i = 0 the newest sample is compared with itself, giving age and delta 0, so
                // it is always kept and oldest is never null afterwards.
                val age = (currentPointerPosition.time - previousPosition.time).toFloat()
                val delta = abs(previousPosition.time - previousTime).toFloat()
                previousTime = previousPosition.time

                // Example: times 1000, 990, 940 stop at 940 because its gap of 50 exceeds 40,
                // which keeps two samples.
                if (age > MAX_AGE_MILLIS || delta > MAX_SAMPLE_GAP_MILLIS)
                {
                    break
                }

                val point = previousPosition.point
                x.add(point.x)
                y.add(point.y)
                // Times are relative to the newest sample, which sits at 0 while older samples are
                // negative.
                t.add(-age)
                oldest = previousPosition

                if (++samplesUsed == HISTORY_SIZE)
                {
                    break
                }
            }

            oldest
        }

        // With fewer than three samples the velocity is zero, but the duration and displacement to
        // the oldest kept sample are still reported.
        if (x.size < MIN_SAMPLES)
        {
            return VelocityEstimate(
                Offset.Zero, 1f, currentPointerPosition.time - oldestPosition!!.time,
                currentPointerPosition.point - oldestPosition.point
            )
        }

        return try
        {
            val xFit = h_2.y(t, x)
            val yFit = h_2.y(t, y)
            // Times are in milliseconds, so coefficient 1 times 1000 gives a per-second velocity.
            val xVelocity = xFit.coefficients[1] * 1000
            val yVelocity = yFit.coefficients[1] * 1000

            return VelocityEstimate(
                Offset(xVelocity, yVelocity), xFit.confidence * yFit.confidence,
                currentPointerPosition.time - oldestPosition!!.time,
                currentPointerPosition.point - oldestPosition.point
            )
        } catch (e: IllegalArgumentException)
        {
            // An IllegalArgumentException inside the block yields ZERO, which also drops the
            // duration and offset.
            noEstimation
        }
    }
}
