/*
 * Unchecked wrapper for an IOException; e starts as the cause x and may be replaced.
 */
package okhttp3.internal.connection

import java.io.IOException

class RouteException(@JvmField val x: IOException) : RuntimeException(x) {
    @JvmField
    var e: IOException = x
}
