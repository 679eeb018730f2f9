/*
 * Contract deciding whether a host name counts as an accepted domain.
 */
package app.lifecycle

interface DomainFilter {
    fun accepts(domain: String): Boolean
}
