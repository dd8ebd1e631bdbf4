package id.co.brasaren.base.android.base

import android.content.Context

/**
 * Callbacks that presenters and view models use for messages, errors and auth.
 */
interface BaseView {

    fun fatalError(message: String)

    fun onMessage(stringResId: Int)

    fun onMessage(message: String?)

    fun onAlert(message: String)

    fun onAlert(title: String, message: String)

    fun onNetworkError(message: String)

    fun onNetworkTimeout()

    fun onUnknownError(errorMessage: String)

    fun onUserNotAuthorized()

    fun onIdleTimeout()

    /**
     * May be null; getString in the presenters then returns null.
     */
    val currentContext: Context?

    fun isNetworkConnect(): Boolean

    fun hideKeyboard()

    fun log(message: Any?)

    fun log(message: Throwable?)

    fun longLog(any: Any?)
}

/**
 * Presenters read the context both as a property and through its getter.
 */
fun BaseView.getCurrentContext(): Context? = currentContext
