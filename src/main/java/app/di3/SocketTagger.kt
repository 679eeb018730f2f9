/*
 * Tags each socket with the thread's current traffic stats tag and returns it unchanged.
 */
package app.di3

import android.net.TrafficStats
import java.net.Socket

object SocketTagger : (Socket) -> Socket {
    override fun invoke(socket: Socket): Socket {
        TrafficStats.tagSocket(socket)
        return socket
    }
}
