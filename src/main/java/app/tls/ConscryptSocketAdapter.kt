/*
 * Drives Conscrypt sockets through the static Conscrypt API: it turns on session tickets, sets
 * ALPN protocols and reads back the negotiated protocol. FACTORY, gated on d_2.e, lets
 * DelegatingSocketAdapter build this adapter only when a Conscrypt socket appears.
 */
package app.tls

import eq.z_2
import javax.net.ssl.SSLSocket
import nq.d_2
import nq.h_2
import org.conscrypt.Conscrypt

class ConscryptSocketAdapter : SocketAdapter {

    companion object {
        val FACTORY: DelegatingSocketAdapter.SocketAdapterFactory =
                object : DelegatingSocketAdapter.SocketAdapterFactory {
                    // d_2.e is checked first, so the Conscrypt check only runs while that flag is
                    // true.
                    override fun matchesSocket(socket: SSLSocket) =
                            d_2.e && Conscrypt.isConscrypt(socket)

                    override fun createAdapter(socket: SSLSocket) = ConscryptSocketAdapter()
                }
    }

    override fun isSupported() = d_2.e

    override fun matchesSocket(socket: SSLSocket) = Conscrypt.isConscrypt(socket)

    /**
     * Sockets that are not Conscrypt sockets yield null without calling into Conscrypt. Unlike the
     * other adapters, an empty protocol is returned unchanged.
     */
    override fun getSelectedProtocol(socket: SSLSocket) =
            if (Conscrypt.isConscrypt(socket)) {
                Conscrypt.getApplicationProtocol(socket)
            } else {
                null
            }

    override fun configureTls(
            socket: SSLSocket,
            hostname: String?,
            protocols: List<z_2>
    ) {
        // Other sockets are skipped, so this is a no-op for them.
        if (Conscrypt.isConscrypt(socket)) {
            // Enable session tickets.
            Conscrypt.setUseSessionTickets(socket, true)
            // Enable ALPN.
            Conscrypt.setApplicationProtocols(socket, h_2.c.a(protocols).toTypedArray())
        }
    }
}
