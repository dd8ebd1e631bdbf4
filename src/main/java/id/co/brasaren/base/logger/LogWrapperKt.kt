/*
 * Provides extension functions that let any object log through Timber at verbose, debug, info,
 * warn, error or wtf level, or at an explicit priority. Each logging function computes an escaped
 * copy of its message and then calls hasSetTag on the receiver. That result decides between
 * Timber.tag with the receiver's TAG and the untagged Timber call. Each level has three overloads:
 * message only, throwable plus message, and throwable only. The JvmName top-level functions expose
 * the internal helpers to Java callers.
 */
@file:JvmName("LogWrapperKt")

package id.co.brasaren.base.logger

import id.co.brasaren.base.logger.LogWrapper.TAG
import timber.log.Timber

// True unless the receiver's class directly extends Timber.Tree
@PublishedApi
internal fun <T : Any> T.hasSetTag(): Boolean = this@hasSetTag.javaClass.superclass != Timber.Tree::class.java

/**
 * Java-facing form of the internal extension, called as LogWrapperKt.hasSetTagOf(obj).
 */
@JvmName("hasSetTagOf")
fun hasSetTag(any: Any): Boolean = any.hasSetTag()

//Verbose
fun <T : Any> T.logVerbose(message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logVerbose.hasSetTag()) {
        // Timber.tag sets a one-shot tag that is used by the next log call on the same thread, so
        // tagging and logging stay in one expression.
        Timber.tag(this@logVerbose.TAG).v(cleanMessage)
    } else {
        Timber.v(cleanMessage)
    }
}

/**
 * A call with only a string resolves to the message-only overload, because Kotlin prefers the
 * candidate that needs no default value; this overload is picked when a throwable is passed along
 * with the message.
 */
fun <T : Any> T.logVerbose(t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logVerbose.hasSetTag()) {
        Timber.tag(this@logVerbose.TAG).v(t, cleanMessage)
    } else {
        Timber.v(t, cleanMessage)
    }
}

/**
 * Escaping null yields null, so Timber gets the throwable with no message text.
 */
fun <T : Any> T.logVerbose(t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@logVerbose.hasSetTag()) {
        Timber.tag(this@logVerbose.TAG).v(t, cleanMessage)
    } else {
        Timber.v(t, cleanMessage)
    }
}

//Debug
fun <T : Any> T.logDebug(message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logDebug.hasSetTag()) {
        Timber.tag(this@logDebug.TAG).d(cleanMessage)
    } else {
        Timber.d(cleanMessage)
    }
}

fun <T : Any> T.logDebug(t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logDebug.hasSetTag()) {
        Timber.tag(this@logDebug.TAG).d(t, cleanMessage)
    } else {
        Timber.d(t, cleanMessage)
    }
}

fun <T : Any> T.logDebug(t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@logDebug.hasSetTag()) {
        Timber.tag(this@logDebug.TAG).d(t, cleanMessage)
    } else {
        Timber.d(t, cleanMessage)
    }
}

//Info
fun <T : Any> T.logInfo(message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logInfo.hasSetTag()) {
        Timber.tag(this@logInfo.TAG).i(cleanMessage)
    } else {
        Timber.i(cleanMessage)
    }
}

fun <T : Any> T.logInfo(t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logInfo.hasSetTag()) {
        Timber.tag(this@logInfo.TAG).i(t, cleanMessage)
    } else {
        Timber.i(t, cleanMessage)
    }
}

fun <T : Any> T.logInfo(t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@logInfo.hasSetTag()) {
        Timber.tag(this@logInfo.TAG).i(t, cleanMessage)
    } else {
        Timber.i(t, cleanMessage)
    }
}

//Warn
fun <T : Any> T.logWarn(message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logWarn.hasSetTag()) {
        Timber.tag(this@logWarn.TAG).w(cleanMessage)
    } else {
        Timber.w(cleanMessage)
    }
}

fun <T : Any> T.logWarn(t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logWarn.hasSetTag()) {
        Timber.tag(this@logWarn.TAG).w(t, cleanMessage)
    } else {
        Timber.w(t, cleanMessage)
    }
}

fun <T : Any> T.logWarn(t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@logWarn.hasSetTag()) {
        Timber.tag(this@logWarn.TAG).w(t, cleanMessage)
    } else {
        Timber.w(t, cleanMessage)
    }
}

//Error
fun <T : Any> T.logError(message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logError.hasSetTag()) {
        Timber.tag(this@logError.TAG).e(cleanMessage)
    } else {
        Timber.e(cleanMessage)
    }
}

/**
 * As at every level, passing a null throwable here logs just the escaped message.
 */
fun <T : Any> T.logError(t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logError.hasSetTag()) {
        Timber.tag(this@logError.TAG).e(t, cleanMessage)
    } else {
        Timber.e(t, cleanMessage)
    }
}

fun <T : Any> T.logError(t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@logError.hasSetTag()) {
        Timber.tag(this@logError.TAG).e(t, cleanMessage)
    } else {
        Timber.e(t, cleanMessage)
    }
}

//Wtf
fun <T : Any> T.logWtf(message: String?) {
    message.cleanPercentageToEscapeFormatter()
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logWtf.hasSetTag()) {
        Timber.tag(this@logWtf.TAG).wtf(cleanMessage)
    } else {
        Timber.wtf(message)
    }
}

fun <T : Any> T.logWtf(t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@logWtf.hasSetTag()) {
        Timber.tag(this@logWtf.TAG).wtf(t, cleanMessage)
    } else {
        Timber.wtf(t, message)
    }
}

fun <T : Any> T.logWtf(t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@logWtf.hasSetTag()) {
        Timber.tag(this@logWtf.TAG).wtf(t, cleanMessage)
    } else {
        Timber.wtf(t, null)
    }
}

//Default
fun <T : Any> T.log(priority: Int, message: String?) {
    // The priority goes to Timber unchanged and is one of the android.util.Log level constants,
    // such as Log.WARN.
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@log.hasSetTag()) {
        Timber.tag(this@log.TAG).log(priority, cleanMessage)
    } else {
        Timber.log(priority, cleanMessage)
    }
}

/**
 * The same overload rule applies: a call with only a priority and a string lands on the
 * two-argument log.
 */
fun <T : Any> T.log(priority: Int, t: Throwable? = null, message: String?) {
    val cleanMessage = (message.cleanPercentageToEscapeFormatter())
    if (this@log.hasSetTag()) {
        Timber.tag(this@log.TAG).log(priority, t, cleanMessage)
    } else {
        Timber.log(priority, t, cleanMessage)
    }
}

/**
 * With only a throwable, Timber receives a null message at the given priority.
 */
fun <T : Any> T.log(priority: Int, t: Throwable?) {
    val cleanMessage = (null.cleanPercentageToEscapeFormatter())
    if (this@log.hasSetTag()) {
        Timber.tag(this@log.TAG).log(priority, t, cleanMessage)
    } else {
        Timber.log(priority, t, cleanMessage)
    }
}

/**
 * Escapes `%` so the message is not read as a format specifier.
 */
@PublishedApi
internal fun String?.cleanPercentageToEscapeFormatter(): String? {
    // Each % is doubled, so "50% off" becomes "50%% off", which a later format pass turns back
    // into a single literal percent sign; null passes through as null.
    return this?.replace("%", "%%", true)
}

/**
 * Java-facing form, called as LogWrapperKt.cleanPercentageToEscapeFormatterOf(text).
 */
@JvmName("cleanPercentageToEscapeFormatterOf")
fun cleanPercentageToEscapeFormatter(message: String?): String? = message.cleanPercentageToEscapeFormatter()
