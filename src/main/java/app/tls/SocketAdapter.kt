package app.tls

import eq.z_2
import java.io.IOException
import javax.net.ssl.SSLSocket

interface SocketAdapter {
    /** Whether this adapter can be used on the current platform. */
    fun isSupported(): Boolean

    /**
     * Whether this adapter handles this socket's implementation.
     */
    fun matchesSocket(socket: SSLSocket): Boolean

    /** Returns the negotiated ALPN protocol, or null if there is none. */
    fun getSelectedProtocol(socket: SSLSocket): String?

    /** Configures the `socket` for the given ALPN `protocols`. */
    @Throws(IOException::class)
    fun configureTls(
            socket: SSLSocket,
            hostname: String?,
            protocols: List<z_2>
    )
}
