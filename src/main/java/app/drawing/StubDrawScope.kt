/*
 * Can be passed wherever an o is required. Any drawing call on it then fails at once instead of
 * silently drawing nothing, and it keeps no state and records no calls.
 */
package app.drawing

import y0.d_2
import z0.a0_2
import z0.b0_2
import z0.o
import z0.w_2

/**
 * Implementation of [o] whose operations all throw UnsupportedOperationException.
 */
class StubDrawScope : o
{
    // The path and clipOp are never read, because the call throws first.
    override fun a(path: b0_2, clipOp: Int)
    {
        throw UnsupportedOperationException()
    }

    override fun b(left: Float, top: Float, right: Float, bottom: Float, clipOp: Int)
    {
        throw UnsupportedOperationException()
    }

    override fun c(dx: Float, dy: Float)
    {
        throw UnsupportedOperationException()
    }

    // None of the four Long offsets and sizes is read.
    override fun d(
        image: w_2,
        srcOffset: Long,
        srcSize: Long,
        dstOffset: Long,
        dstSize: Long,
        paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    // The methods that take a paint throw before reading it, so no paint setting has an effect.
    override fun e(bounds: d_2, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    override fun f(degrees: Float)
    {
        throw UnsupportedOperationException()
    }

    override fun g(path: b0_2, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    // The center arrives as a single Long rather than two floats, and it is left unread.
    override fun h(center: Long, radius: Float, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    override fun i(image: w_2, topLeft: Long, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    // The calls without arguments also throw, so no call on this scope is a no-op.
    override fun j()
    {
        throw UnsupportedOperationException()
    }

    override fun k()
    {
        throw UnsupportedOperationException()
    }

    // The matrix array is neither read nor kept.
    override fun l(matrix: FloatArray)
    {
        throw UnsupportedOperationException()
    }

    override fun n(start: Long, end: Long, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    override fun o(
        left: Float, top: Float, right: Float, bottom: Float,
        xRadius: Float, yRadius: Float, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    // The angle values are left unchecked because nothing is drawn.
    override fun p(
        left: Float, top: Float, right: Float, bottom: Float,
        startAngle: Float, sweepAngle: Float, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    override fun q()
    {
        throw UnsupportedOperationException()
    }

    override fun s(left: Float, top: Float, right: Float, bottom: Float, paint: a0_2)
    {
        throw UnsupportedOperationException()
    }

    override fun t()
    {
        throw UnsupportedOperationException()
    }

    // Like every other override, this throws UnsupportedOperationException unconditionally.
    override fun u()
    {
        throw UnsupportedOperationException()
    }
}
