/*
 * Wraps a SocketAdapterFactory so that the real adapter is built on demand, when a matching socket
 * first appears. Protocol reads and TLS setup are then forwarded to that adapter. The cached
 * delegate serves all later calls, and creation is guarded by the object's monitor.
 */
package app.tls

import eq.z_2
import javax.net.ssl.SSLSocket

class DelegatingSocketAdapter(
        private val factory: SocketAdapterFactory
) : SocketAdapter {
    /**
     * Null until getDelegate sees a matching socket; once set, it is never replaced.
     */
    private var socketAdapter: SocketAdapter? = null

    /**
     * Always true, because support is decided per socket through the factory.
     */
    override fun isSupported() = true

    /** Creates the delegate on the first socket the factory matches and reuses it afterwards. */
    @Synchronized
    fun getDelegate(socket: SSLSocket): SocketAdapter? {
        // A non-matching socket gets the cached delegate if one exists, otherwise null.
        if (socketAdapter == null && factory.matchesSocket(socket)) {
            socketAdapter = factory.createAdapter(socket)
        }
        return socketAdapter
    }

    override fun matchesSocket(socket: SSLSocket): Boolean = factory.matchesSocket(socket)

    override fun getSelectedProtocol(socket: SSLSocket) = getDelegate(socket)?.getSelectedProtocol(socket)

    override fun configureTls(
            socket: SSLSocket,
            hostname: String?,
            protocols: List<z_2>
    ) {
        // Without a delegate this does nothing, just as getSelectedProtocol then returns null.
        getDelegate(socket)?.configureTls(socket, hostname, protocols)
    }

    interface SocketAdapterFactory {
        fun matchesSocket(socket: SSLSocket): Boolean
        fun createAdapter(socket: SSLSocket): SocketAdapter
    }
}
