/*
 * Contract for any type that exposes a single read-only string key.
 */
package app.content.realm

interface KeyProvider {

    val key: String
}
