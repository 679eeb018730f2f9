/*
 * Single-method contract for objects that can be released on request.
 */
package player

interface Releasable {
    fun release()
}
