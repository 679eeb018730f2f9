/*
 * An OpenSslSocketAdapter built from the given socket class, whose constructor also takes two
 * further class arguments.
 */
package app.tls

import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory

class ReflectedSocketAdapter(
        sslSocketClass: Class<in SSLSocket>,
        sslSocketFactoryClass: Class<in SSLSocketFactory>,
        paramsClass: Class<*>
) : OpenSslSocketAdapter(sslSocketClass) {

    companion object
}
