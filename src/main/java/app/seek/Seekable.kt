/*
 * Declares a single seekTo operation that takes a Float position.
 */
package app.seek

interface Seekable {
    fun seekTo(seekPosition: Float)
}
