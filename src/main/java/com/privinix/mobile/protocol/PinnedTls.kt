package com.privinix.mobile.protocol

import java.security.MessageDigest
import java.security.cert.X509Certificate
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSession
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import unnamed.PinnedHostnameVerifier

/**
 * TLS for paired hosts: a host's certificate is trusted when the SHA-256 of its leaf certificate
 * (DER, lowercase hex) equals the fingerprint from the pairing link, whatever signed it.
 */
object PinnedTls {
    /** A client whose TLS trusts only the certificate with fingerprint [fp]. */
    @JvmStatic
    fun client(fp: String): OkHttpClient {
        val trust = PinningTrustManager(fp.lowercase().replace(":", ""))
        val context = SSLContext.getInstance("TLS").apply { init(null, arrayOf(trust), null) }
        return OkHttpClient.Builder()
            .sslSocketFactory(context.socketFactory, trust)
            .hostnameVerifier(PinnedHostnameVerifier())
            .build()
    }

    /** The pin mismatch somewhere in [t]'s cause chain, or null. */
    @JvmStatic
    fun findPinMismatch(t: Throwable): PinMismatchException? =
        generateSequence(t) { it.cause }.take(16).firstNotNullOfOrNull { it as? PinMismatchException }

    /** The pinned certificate is the host's identity, so the name it is reached under is not checked. */
    @JvmStatic
    fun verifyHost(host: String, session: SSLSession): Boolean = true

    private fun fingerprint(cert: X509Certificate): String =
        MessageDigest.getInstance("SHA-256").digest(cert.encoded).joinToString("") { "%02x".format(it) }

    private class PinningTrustManager(private val expected: String) : X509TrustManager {
        override fun checkServerTrusted(chain: Array<X509Certificate>, authType: String) {
            val actual = chain.firstOrNull()?.let(::fingerprint) ?: ""
            if (actual != expected) throw PinMismatchException(expected, actual)
        }

        override fun checkClientTrusted(chain: Array<X509Certificate>, authType: String) =
            throw UnsupportedOperationException()

        override fun getAcceptedIssuers(): Array<X509Certificate> = emptyArray()
    }
}
