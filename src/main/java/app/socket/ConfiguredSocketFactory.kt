/*
 * Wraps the platform default SocketFactory so that each socket from any of the five createSocket
 * overloads passes through configure before it is returned.
 */
package app.socket

import java.net.InetAddress
import java.net.Socket
import javax.net.SocketFactory

class ConfiguredSocketFactory(
        private val configure: (Socket) -> Socket
) : SocketFactory() {

    /**
     * Fetched once, when the factory is constructed.
     */
    private val delegate = getDefault()

    override fun createSocket() = configure(delegate.createSocket())

    /**
     * Overloads given a host return a socket that is already connected, so configure only sees it
     * after connecting.
     */
    override fun createSocket(host: String, port: Int) =
            configure(delegate.createSocket(host, port))

    override fun createSocket(
        host: String,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ) = configure(delegate.createSocket(host, port, localAddress, localPort))

    override fun createSocket(host: InetAddress, port: Int) =
            configure(delegate.createSocket(host, port))

    override fun createSocket(
        host: InetAddress,
        port: Int,
        localAddress: InetAddress,
        localPort: Int
    ) = configure(delegate.createSocket(host, port, localAddress, localPort))
}
