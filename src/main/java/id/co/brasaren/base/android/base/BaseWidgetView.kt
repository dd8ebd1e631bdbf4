/*
 * Declares the one teardown call a widget view must provide.
 */
package id.co.brasaren.base.android.base

interface BaseWidgetView {
    fun detachView()
}
