package velocity

import geometry.Offset

// estimated velocity, its confidence, and the time span and offset it was measured over.
data class VelocityEstimate(
    val pixelsPerSecond: Offset, val confidence: Float, val durationMillis: Long, val offset: Offset
)
{
    companion object
    {
        // No movement with full confidence; returned when nothing can be estimated.
        val ZERO = VelocityEstimate(Offset.Zero, 1f, 0L, Offset.Zero)
    }
}
