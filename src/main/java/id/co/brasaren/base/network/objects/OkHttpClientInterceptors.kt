/*
 * Holds two separate lists, application interceptors and network interceptors, which
 * generateOkHttpClient adds to the builder in list order. Default arguments are evaluated per
 * construction, so each instance gets its own lists.
 */
package id.co.brasaren.base.network.objects

import okhttp3.Interceptor

class OkHttpClientInterceptors(
    val interceptors: ArrayList<Interceptor> = arrayListOf(),
    val networkInterceptors: ArrayList<Interceptor> = arrayListOf()
) {
    fun addInterceptor(interceptor: Interceptor) = interceptors.add(interceptor)
    fun addInterceptors(interceptors: List<Interceptor>) = this.interceptors.addAll(interceptors)
    fun addNetworkInterceptor(interceptor: Interceptor) = networkInterceptors.add(interceptor)
    fun addNetworkInterceptors(interceptors: List<Interceptor>) = networkInterceptors.addAll(interceptors)
}
