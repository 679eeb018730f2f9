/*
 * Adapts Bouncy Castle JSSE sockets: it sets ALPN protocols through the socket's parameters and
 * reads the negotiated protocol back. FACTORY, gated by c_2.e, lets a DelegatingSocketAdapter
 * create this adapter only once a BCSSLSocket is seen.
 */
package app.tls

import eq.z_2
import javax.net.ssl.SSLSocket
import nq.c_2
import nq.h_2
import org.bouncycastle.jsse.BCSSLSocket

class BouncyCastleSocketAdapter : SocketAdapter {

    companion object {
        val FACTORY: DelegatingSocketAdapter.SocketAdapterFactory =
                object : DelegatingSocketAdapter.SocketAdapterFactory {
                    // c_2.e is checked before the type test, so no adapter is created while it is
                    // false.
                    override fun matchesSocket(socket: SSLSocket) =
                            c_2.e && socket is BCSSLSocket

                    override fun createAdapter(socket: SSLSocket) = BouncyCastleSocketAdapter()
                }
    }


    override fun isSupported() = c_2.e

    override fun matchesSocket(socket: SSLSocket) = socket is BCSSLSocket

    override fun getSelectedProtocol(socket: SSLSocket): String? {
        // Callers must pass a BCSSLSocket, because any other socket throws ClassCastException
        // here. An empty protocol is returned as null.
        val bcSocket = socket as BCSSLSocket
        return bcSocket
                .applicationProtocol
                ?.takeIf { it.isNotEmpty() }
    }

    override fun configureTls(
            socket: SSLSocket,
            domainName: String?,
            protocols: List<z_2>
    ) {
        // Non-Bouncy Castle sockets are left untouched instead of failing on the cast.
        if (matchesSocket(socket)) {
            val bcSocket = socket as BCSSLSocket
            val bcParameters = bcSocket.parameters
            bcParameters.applicationProtocols = h_2.c
                    .a(protocols)
                    .toTypedArray()
            // The parameters are written back so the changed protocol list applies to the socket.
            bcSocket.parameters = bcParameters
        }
    }
}
