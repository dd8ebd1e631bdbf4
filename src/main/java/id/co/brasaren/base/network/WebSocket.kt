/*
 * Creates Scarlet WebSocket services addressed by a Url annotation on the service type.
 * socketHttpClient builds an OkHttp client that adds the token header to each request.
 * webSocketServices turns that client into a socket factory, then adds the Gson adapter via
 * WSLogMessageAdapter, RxJava2 streams and backoff before building the proxy.
 */
package id.co.brasaren.base.network

import android.content.Context
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.Scarlet
import com.tinder.scarlet.messageadapter.gson.GsonMessageAdapter
import com.tinder.scarlet.retry.ExponentialBackoffStrategy
import com.tinder.scarlet.streamadapter.rxjava2.RxJava2StreamAdapterFactory
import com.tinder.scarlet.websocket.okhttp.newWebSocketFactory
import id.co.brasaren.base.network.anotation.Url
import id.co.brasaren.base.network.objects.BaseUrl
import id.co.brasaren.base.network.utils.WSLogMessageAdapter
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

/**
 * Backoff bounds in milliseconds handed to Scarlet: retry waits start at 1000 ms and are capped at
 * 6000 ms.
 */
const val WS_BACKOFF_BASE_RETRY_DURATION: Long = 1000
const val WS_BACKOFF_MAX_RETRY_DURATION: Long = 6000
const val WS_REQUEST_TIME_OUT: Long = 30

fun socketHttpClient(token: String? = null, context: Context? = null): OkHttpClient {
    val httpLoggingInterceptor = HttpLoggingInterceptor()
    httpLoggingInterceptor.apply {
        level = HttpLoggingInterceptor.Level.NONE
    }
    return OkHttpClient.Builder()
        .connectTimeout(WS_REQUEST_TIME_OUT, TimeUnit.SECONDS)
        .readTimeout(WS_REQUEST_TIME_OUT, TimeUnit.SECONDS)
        .addInterceptor { chain ->
            val original = chain.request()
            val requestBuilder = original.newBuilder()
                .method(original.method(), original.body())
            // header() replaces any existing value; a null token still sends the header, empty.
            requestBuilder.header("X-Socket-Authorization", token ?: "")
            val request = requestBuilder.build()
            chain.proceed(request)
        }
        .addInterceptor(httpLoggingInterceptor)
        .build()
}

inline fun <reified T : Any> webSocketServices(lifecycle: Lifecycle? = null, token: String, context: Context? = null): T {
    // Reified T lets the annotation be read at runtime; a type without Url throws instead of
    // returning.
    return if (T::class.java.isAnnotationPresent(Url::class.java)) {
        val url = if (T::class.java.getAnnotation(Url::class.java) != null) {
            T::class.java.getAnnotation(Url::class.java)!!.value
        } else ""
        // The path is appended to BaseUrl.streamBaseUrl with no separator added, so the slash must
        // come from one of them.
        val scarletBuilder = Scarlet.Builder()
            .webSocketFactory(
                socketHttpClient(token, context).newWebSocketFactory(
                    BaseUrl.streamBaseUrl + url
                )
            )
            .addMessageAdapterFactory(WSLogMessageAdapter.Factory(GsonMessageAdapter.Factory()))
            .addStreamAdapterFactory(RxJava2StreamAdapterFactory())
            .backoffStrategy(
                ExponentialBackoffStrategy(
                    WS_BACKOFF_BASE_RETRY_DURATION,
                    WS_BACKOFF_MAX_RETRY_DURATION
                )
            )
        if (lifecycle != null) {
            scarletBuilder.lifecycle(lifecycle)
        }
        // Each call builds its own client and Scarlet, so separately created services share no
        // connection.
        scarletBuilder.build().create()
    } else {
        throw Throwable("URL Not Valid")
    }
}
