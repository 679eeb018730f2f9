/*
 * Holds stroke settings as an immutable value. Equality and hashing cover all five properties, and
 * the base class adds no state that would need comparing.
 */
package app.drawing

import z0.o0_2
import z0.p0_2

class Stroke(
    val width: Float = 0f,
    val miter: Float = 4f,
    val cap: Int = 0,
    val join: Int = 0
) : BaseAccountComponent()
{
    /**
     * This is always null here, so it never makes two strokes differ.
     */
    val pathEffect: da.h_2? = null

    override fun equals(other: Any?): Boolean
    {
        if (this === other) return true
        if (other !is Stroke) return false
        if (width != other.width) return false
        if (miter != other.miter) return false
        if (cap != other.cap) return false
        if (join != other.join) return false
        if (pathEffect != other.pathEffect) return false
        return true
    }

    /**
     * Each field is folded in with a factor of 31; cap and join are added directly as their Int
     * values.
     */
    override fun hashCode(): Int
    {
        var result = width.hashCode()
        result = 31 * result + miter.hashCode()
        result = 31 * result + cap
        result = 31 * result + join
        result = 31 * result + (pathEffect?.hashCode() ?: 0)
        return result
    }

    /**
     * cap and join are printed through o0_2.a and p0_2.a rather than as raw numbers.
     */
    override fun toString(): String =
        "Stroke(width=$width, miter=$miter, cap=${o0_2.a(cap)}, join=${p0_2.a(join)}, pathEffect=$pathEffect)"
}
