/*
 * Declares a suspend yes-or-no status query for an id and an integer user.
 */
package app.api

interface IntQueryApi {
    suspend fun queryStatus( id: String, user: Int): Boolean
}
