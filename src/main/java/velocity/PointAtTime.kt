/*
 * Pairs an Offset with its Long timestamp; VelocityTracker stores these as its samples.
 */
package velocity

import geometry.Offset

internal data class PointAtTime(val point: Offset, val time: Long)
