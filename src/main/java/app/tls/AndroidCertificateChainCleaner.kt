/*
 * Validates a server certificate chain for a hostname through X509TrustManagerExtensions and
 * returns the chain it verifies. Trust failures are reported as SSLPeerUnverifiedException.
 */
package app.tls

import android.net.http.X509TrustManagerExtensions
import qq.c_2
import java.security.cert.Certificate
import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.X509TrustManager

class AndroidCertificateChainCleaner(
        private val trustManager: X509TrustManager,
        private val extensions: X509TrustManagerExtensions
) : c_2() {
    @Suppress("UNCHECKED_CAST")
    @Throws(SSLPeerUnverifiedException::class)
    override fun a(chain: List<Certificate>, hostname: String): List<Certificate> =
            try {
                // The list must hold only X509Certificate entries for the array copy to succeed.
                // "RSA" is always passed as the auth type.
                extensions.checkServerTrusted(
                        (chain as List<X509Certificate>).toTypedArray(), "RSA", hostname)
            } catch (ce: CertificateException) {
                // The original CertificateException is kept as the cause, so the reason for the
                // trust failure stays visible.
                throw SSLPeerUnverifiedException(ce.message).apply { initCause(ce) }
            }

    /**
     * Two cleaners are equal only when they share the same trust manager instance, which matches
     * the identity-based hash code.
     */
    override fun equals(other: Any?) =
            other is AndroidCertificateChainCleaner && other.trustManager === trustManager

    override fun hashCode() = System.identityHashCode(trustManager)
}
