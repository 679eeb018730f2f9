/*
 * Bundles three reflected Method handles, named for session tickets and application protocol
 * access, into one holder.
 */
package app.tls

import java.lang.reflect.Method

class ReflectedSslMethods(
        val setUseSessionTicketsMethod: Method,
        val getApplicationProtocolMethod: Method,
        val setApplicationProtocolsMethod: Method
)
