/*
 * Base for a stored token string; exist() is true only when it is non-empty.
 */
package id.co.brasaren.base.network.objects

abstract class Token(protected var value: String? = null) {

    abstract fun set(value: String?)

    open fun exist(): Boolean = !value.isNullOrEmpty()

    abstract fun get(): String?
}
