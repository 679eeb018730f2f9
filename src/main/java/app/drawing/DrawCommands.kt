/*
 * Receives drawing calls. setColor and setAlpha take colors as Long, while drawRect takes its
 * color as Int.
 */
package app.drawing

import z0.b0_2

interface DrawCommands
{
    fun setMatrix(matrix: FloatArray)
    fun setColor(color: Long)
    fun setAlpha(alpha: Float, color: Long)
    fun moveTo(x: Float, y: Float)
    fun drawRect(left: Float, top: Float, right: Float, bottom: Float, color: Int)
    fun clipPath(path: b0_2, clipOp: Int)
}
