/*
 * Holds the API and stream base URLs as process-wide values set through init. Reading either
 * before init throws IllegalStateException, and init returns the object so reads can be chained
 * onto it.
 */
package id.co.brasaren.base.network.objects

object BaseUrl {

    private var initialized: Boolean = false
    private lateinit var apiBaseUrlValue: String
    private lateinit var streamBaseUrlValue: String
    val apiBaseUrl: String
        get() = if (initialized) apiBaseUrlValue else throw IllegalStateException("Initialize first with BaseUrl.init(...)")
    val streamBaseUrl: String
        get() = if (initialized) streamBaseUrlValue else throw IllegalStateException("Initialize first with BaseUrl.init(...)")

    // Function form of streamBaseUrl, as some callers write it.
    @JvmName("streamBaseUrlOf")
    fun getStreamBaseUrl(): String = streamBaseUrl


    fun init(apiBaseUrl: String, streamBaseUrl: String): BaseUrl {
        this.apiBaseUrlValue = apiBaseUrl
        this.streamBaseUrlValue = streamBaseUrl
        // Set only after both values are assigned, so a getter never passes the check while a
        // lateinit is still unset; a second init simply overwrites both URLs.
        initialized = true
        return this
    }


}
