/*
 * Mutable id-name pair starting as empty strings; setup fills both fields and returns this for
 * chaining.
 */
package id.co.brasaren.base.android.objects

class KeyValue {
    var id: String = ""
    var name: String = ""

    fun setup(id: String, name: String): KeyValue {
        this.id = id
        this.name = name
        return this
    }
}
