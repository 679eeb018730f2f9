/*
 * Fixed-length, zero-filled row of floats with indexed reads and a dot product.
 */
package velocity

// a row within a matrix
internal class MatrixRow(val size: Int)
{
    val values = Array(size) { 0.0f }

    /**
     * Loops over this row's size, so other must have at least as many entries or indexing throws.
     */
    infix fun dot(other: MatrixRow): Float
    {
        var result = 0.0f
        for (i in 0 until size)
        {
            result += get(i) * other.get(i)
        }
        return result
    }

    fun get(index: Int) = values[index]
}
