/*
 * Makes OkHttp clients on devices older than API 22 offer TLS 1.2. It builds a TLSv1.2 SSLContext
 * with the platform default trust manager and wraps that context's socket factory. Each
 * socket-creating call is forwarded to the wrapped factory, and the socket it returns passes
 * through patchForTls12, which adds TLS 1.2 to its enabled protocols. enableTls12 is meant to be
 * called on a builder before build(). On newer devices, or if setup throws, the builder comes back
 * without a custom factory.
 */
package id.co.brasaren.base.network.utils

import android.os.Build
import java.io.IOException
import java.net.InetAddress
import java.net.Socket
import java.net.UnknownHostException
import java.security.KeyStore
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocket
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

class Tls12SocketFactory(private val delegate: SSLSocketFactory) : SSLSocketFactory() {

    companion object {
        /**
         * Built once on first access and shared by every builder that is enabled. first throws if
         * the default factory yields no X509TrustManager; enableTls12 catches that because the
         * first access happens inside its try.
         */
        private val trustManager: X509TrustManager by lazy {
            val trustManagerFactory = TrustManagerFactory
                    .getInstance(TrustManagerFactory.getDefaultAlgorithm())
            // Using null here initialises the TMF with the default trust store.
            trustManagerFactory.init(null as KeyStore?)

            // Acquire X509 trust manager from factory.
            val trustManagers = trustManagerFactory.trustManagers
            (trustManagers.first { it is X509TrustManager }) as X509TrustManager
        }

        fun OkHttpClient.Builder.enableTls12(): OkHttpClient.Builder {
            // LOLLIPOP_MR1 is API 22, so only API 21 and below take this branch; newer platforms
            // keep OkHttp's own socket setup.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                try {
                    val sc = SSLContext.getInstance(TlsVersion.TLS_1_2.javaName())
                    sc.init(null, arrayOf<TrustManager>(trustManager), null)

                    val delegate = sc.socketFactory
                    // The same trust manager is passed to OkHttp so that its certificate checks
                    // match the one used to init the context.
                    sslSocketFactory(Tls12SocketFactory(delegate), trustManager
                    )
                } catch (exc: Exception) {
                    // Keep the builder's default socket factory.
                }

                this
            } else {
                this
            }
        }
    }

    override fun getDefaultCipherSuites(): Array<String> {
        return this.delegate.defaultCipherSuites
    }

    override fun getSupportedCipherSuites(): Array<String> {
        return this.delegate.supportedCipherSuites
    }

    @Throws(IOException::class)
    override fun createSocket(s: Socket, host: String, port: Int,
                              autoClose: Boolean): Socket {
        return this.patchForTls12(this.delegate.createSocket(s, host, port, autoClose))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int): Socket {
        return this.patchForTls12(this.delegate.createSocket(host, port))
    }

    @Throws(IOException::class, UnknownHostException::class)
    override fun createSocket(host: String, port: Int,
                              localHost: InetAddress, localPort: Int
    ): Socket {
        return this.patchForTls12(this.delegate.createSocket(host, port,
                localHost, localPort))
    }

    @Throws(IOException::class)
    override fun createSocket(host: InetAddress, port: Int
    ): Socket {
        return this.patchForTls12(this.delegate.createSocket(host,
                port))
    }

    @Throws(IOException::class)
    override fun createSocket(address: InetAddress, port: Int,
                              localAddress: InetAddress, localPort: Int
    ): Socket {
        return this.patchForTls12(this.delegate.createSocket(address,
                port, localAddress, localPort))
    }

    private fun patchForTls12(socket: Socket): Socket {
        if (socket is SSLSocket) {
            // Appends to the protocols the socket already enables instead of replacing them, so
            // those stay enabled alongside TLSv1.2.
            socket.enabledProtocols = socket.enabledProtocols + TlsVersion.TLS_1_2.javaName()
            return socket
        }

        return socket
    }
}
