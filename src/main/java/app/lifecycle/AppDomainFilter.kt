package app.lifecycle

class AppDomainFilter : DomainFilter {
    /**
     * Case-sensitive suffix match on the whole host string.
     */
    override fun accepts(domain: String): Boolean =
        domain.endsWith("app.example")
}
