package app.lifecycle

import app.network.BackendSetting

class AppDomainFilter : DomainFilter {
    /**
     * Case-sensitive suffix match on the whole host string; the host named by the backend.url
     * setting counts as the app's own too.
     */
    override fun accepts(domain: String): Boolean =
        domain.endsWith("app.example") || BackendSetting.isBackendHost(domain)
}
