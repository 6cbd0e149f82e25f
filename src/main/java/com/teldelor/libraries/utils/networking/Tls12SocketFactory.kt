/*
 * Forces TLS 1.2 on OkHttp clients on older Android versions. The factory wraps another
 * SSLSocketFactory, passes every creation call to it and then narrows the protocols of the socket
 * it returns. The companion's builder extension builds that wrapped factory from the default trust
 * manager and pairs it with a matching connection spec.
 */
package com.teldelor.libraries.utils.networking

import android.os.Build
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion
import java.net.InetAddress
import java.net.Socket
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/**
 * Socket factory that turns TLS 1.2 on for every socket it makes. Android 5.0 supports TLS 1.2
 * but does not always enable it.
 */
class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    override fun getDefaultCipherSuites(): Array<String> = delegate.defaultCipherSuites

    override fun getSupportedCipherSuites(): Array<String> = delegate.supportedCipherSuites

    override fun createSocket(s: Socket, host: String, port: Int, autoClose: Boolean): Socket =
        enable(delegate.createSocket(s, host, port, autoClose))

    override fun createSocket(host: String, port: Int): Socket = enable(delegate.createSocket(host, port))

    override fun createSocket(host: String, port: Int, localHost: InetAddress, localPort: Int): Socket =
        enable(delegate.createSocket(host, port, localHost, localPort))

    override fun createSocket(host: InetAddress, port: Int): Socket = enable(delegate.createSocket(host, port))

    override fun createSocket(address: InetAddress, port: Int, localAddress: InetAddress, localPort: Int): Socket =
        enable(delegate.createSocket(address, port, localAddress, localPort))

    /**
     * Replaces the enabled protocol list with TLS 1.2 alone, dropping any others the delegate
     * enabled. A socket that is not an SSLSocket is returned untouched.
     */
    private fun enable(socket: Socket): Socket = socket.also {
        (it as? SSLSocket)?.enabledProtocols = arrayOf(TlsVersion.TLS_1_2.javaName)
    }

    companion object {
        /**
         * Below Android 5.1 the client gets this factory and a TLS 1.2 connection spec; on later
         * versions the builder is returned unchanged.
         */
        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                val trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                // first throws NoSuchElementException when no X509TrustManager is present. OkHttp
                // needs this trust manager passed alongside the socket factory.
                val trustManager = trustManagerFactory.trustManagers.first { it is X509TrustManager } as X509TrustManager
                val context = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName)
                context.init(null, arrayOf(trustManager), null)
                sslSocketFactory(Tls12SocketFactory(context.socketFactory), trustManager)
                // Replaces the builder's specs, so HTTPS uses only TLS 1.2 with the modern cipher
                // suites and plain-text connections stay allowed.
                connectionSpecs(
                    listOf(
                        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS).tlsVersions(TlsVersion.TLS_1_2).build(),
                        ConnectionSpec.CLEARTEXT
                    )
                )
            }
            return this
        }
    }
}
