/*
 * Holds one untyped payload chosen by the constructor, either a grid of MatrixRow objects or a
 * LogSource; each method casts it, so only the methods matching the constructor used avoid
 * ClassCastException.
 */
package velocity

import android.os.Looper
import android.util.Log
import handlers.HandlerFactory
import logging.LogSource

// float matrix made of rows; the other constructors hold other data instead
internal class Matrix2 private constructor(private val data: Any)
{
    constructor() : this(HandlerFactory.create(Looper.getMainLooper()))
    constructor(rows: Int, columns: Int) : this(Array(rows) { MatrixRow(columns) })
    constructor(source: LogSource) : this(source as Any)

    /**
     * True only when the source's own enabled flag and Android DEBUG logging for its configured
     * tag both allow it.
     */
    fun isLoggable() = (data as LogSource).isEnabled() && Log.isLoggable(data.config().tag(), Log.DEBUG)

    fun setValue(row: Int, column: Int, value: Float)
    {
        (data as Array<MatrixRow>)[row].values[column] = value
    }

    fun getValue(row: Int, column: Int): Float
    {
        return (data as Array<MatrixRow>)[row].get(column)
    }

    fun getRow(row: Int): MatrixRow
    {
        return (data as Array<MatrixRow>)[row]
    }
}
