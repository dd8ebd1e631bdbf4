package id.co.brasaren.base.network

import id.co.brasaren.base.network.utils.Tls12SocketFactory.Companion.enableTls12
import okhttp3.OkHttpClient

/**
 * Starting point of every client: a fresh builder, with TLS 1.2 switched on where the platform
 * leaves it off.
 */
object OkHttpBuilder {
    fun getOkHttpClientBuilder(): OkHttpClient.Builder = OkHttpClient.Builder().enableTls12()
}
