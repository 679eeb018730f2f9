/*
 * Configures TLS sockets through the platform SSLSockets API and standard SSLParameters.
 * configureTls turns on session tickets and sets the ALPN list, and getSelectedProtocol reads the
 * negotiated protocol back.
 */
package app.tls

import android.annotation.SuppressLint
import android.net.ssl.SSLSockets
import android.os.Build
import eq.z_2
import java.io.IOException
import javax.net.ssl.SSLSocket
import nq.h_2

/** Socket adapter for Android 10 (API 29) and later, using the built-in SSLSockets methods. */
@SuppressLint("NewApi")
class AndroidSocketAdapter : SocketAdapter {
    override fun isSupported(): Boolean {
        // Requires both h_2.c.c() and API 29, the level where SSLSockets exists.
        return h_2.c.c() && Build.VERSION.SDK_INT >= 29
    }

    override fun matchesSocket(socket: SSLSocket) = SSLSockets.isSupportedSocket(socket)

    @SuppressLint("NewApi")
    override fun getSelectedProtocol(socket: SSLSocket): String? =
            socket.applicationProtocol?.takeIf { it.isNotEmpty() }

    @SuppressLint("NewApi")
    @Throws(IOException::class)
    override fun configureTls(
            socket: SSLSocket,
            hostname: String?,
            protocols: List<z_2>
    ) {
        try {
            // Enable session tickets.
            SSLSockets.setUseSessionTickets(socket, true)

            // Enable ALPN.
            val sslParameters = socket.sslParameters
            // The list from h_2.c.a(protocols) becomes the ALPN array. sslParameters returns a
            // copy, so it must be written back for the change to apply.
            sslParameters.applicationProtocols = h_2.c.a(protocols).toTypedArray()
            socket.sslParameters = sslParameters
        } catch (iae: IllegalArgumentException) {
            // SSLSockets throws IllegalArgumentException for sockets it does not support, and
            // rewrapping keeps callers on the declared IOException.
            throw IOException("Android internal error", iae)
        }
    }
}
