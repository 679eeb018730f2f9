/*
 * Recognizes sockets from the Google Play services Conscrypt package by class name and builds an
 * OpenSslSocketAdapter on their OpenSSLSocketImpl superclass.
 */
package app.tls

import javax.net.ssl.SSLSocket

class GmsSocketAdapterFactory : DelegatingSocketAdapter.SocketAdapterFactory {
    private val packagePrefix = "com.google.android.gms.org.conscrypt"

    /**
     * The trailing dot stops a package that merely shares the prefix from matching.
     */
    override fun matchesSocket(socket: SSLSocket) = socket.javaClass.name.startsWith("$packagePrefix.")

    override fun createAdapter(socket: SSLSocket): SocketAdapter {
        // Walk up the class hierarchy to the OpenSSLSocketImpl superclass.
        var socketClass: Class<*> = socket.javaClass
        // Reaching the top of the hierarchy without that simple name throws AssertionError.
        while (socketClass.simpleName != "OpenSSLSocketImpl") {
            socketClass = socketClass.superclass
                    ?: throw AssertionError("No OpenSSLSocketImpl superclass of socket of type ${socket.javaClass}")
        }

        return OpenSslSocketAdapter(socketClass)
    }
}
