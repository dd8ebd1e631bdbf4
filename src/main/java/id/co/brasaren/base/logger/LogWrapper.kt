/*
 * Routes debug and error logs through Timber, tagging each entry with a name built from a Class
 * object and escaping percent signs in the finished text. Any object can also read TAG to get the
 * same tag from its runtime class, and the extension functions in LogWrapperKt rely on this.
 */
package id.co.brasaren.base.logger

import timber.log.Timber

/**
 * A wrapper of [Timber] allow to debug with more detail like class name of runtime.
 *
 */
object LogWrapper {

    val Any.TAG: String
        get() = javaClass.classTag

    private val Class<*>.classTag: String
        get() {
            // Anonymous classes have an empty simple name, so the tail of the binary name is used
            // instead, for example one ending in MainActivity$1.
            val stringTag = if (!isAnonymousClass) simpleName else name.takeLast(23)
            return stringTag.take(23) //keep the tag within 23 chars
        }

    @JvmStatic
    fun <T> debug(clz: Class<T>? = null, message: String?, vararg args: Any?) {
        // A null clz logs nothing.
        clz?.let {
            // Formats before escaping: "id=%d" with 7 becomes "id=7", and any % left in the result
            // is then doubled.
            val cleanMessage = (message?.format(*args) ?: "").cleanPercentageToEscapeFormatter()
            if (it.hasSetTag()) {
                Timber.tag(clz.classTag).d(cleanMessage)
            } else {
                Timber.d(cleanMessage)
            }
        }
    }

    @JvmStatic
    fun <T> error(clz: Class<T>, t: Throwable?) {
        val cleanMessage = null.cleanPercentageToEscapeFormatter()
        if (clz.hasSetTag()) {
            Timber.tag(clz.classTag).e(t, cleanMessage)
        } else {
            Timber.e(t, cleanMessage)
        }
    }

    @JvmStatic
    fun <T> error(clz: Class<T>, t: Throwable?, message: String?, vararg args: Any?) {
        val cleanMessage = (message?.format(*args) ?: "").cleanPercentageToEscapeFormatter()
        if (clz.hasSetTag()) {
            Timber.tag(clz.classTag).e(t, cleanMessage)
        } else {
            Timber.e(t, cleanMessage)
        }
    }

    fun tag(tag: String): Timber.Tree = Timber.tag(tag)

    @JvmName("tagOf")
    fun getTAG(any: Any): String = any.TAG

    // Untagged error and what-a-terrible-failure logs.
    fun e(error: Throwable?) = Timber.e(error)

    fun wtf(message: String?) = Timber.wtf(message)

}
