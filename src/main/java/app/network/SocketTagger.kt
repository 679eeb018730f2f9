package app.network

import android.net.TrafficStats
import java.net.Socket

/**
 * Tags each socket for TrafficStats and returns the same socket, so it can be chained inside a
 * socket factory.
 */
object SocketTagger : (Socket) -> Socket {
    override fun invoke(socket: Socket): Socket {
        TrafficStats.tagSocket(socket)
        return socket
    }
}
