/*
 * Collects headers in one shared map; adding an existing key replaces its value, and put returns
 * the previous one.
 */
package id.co.brasaren.base.network.objects

object NetworkHeaders {
    val headers : HashMap<String, String> = hashMapOf()

    fun addHeader(key: String, value: String) = headers.put(key, value)
    fun addHeaders(headers: Map<String, String>) = this.headers.putAll(headers)
}
