/*
 * Callbacks the profile presenter drives: config load states and opening a URL.
 */
package brasaren.co.id.fragments.profile

import id.co.brasaren.base.android.base.BaseView

interface ProfileView : BaseView {

    fun showLoadingConfig()
    fun successLoadConfig()
    fun failedLoadConfig(e: Throwable)

    fun openWebView(url:String)
}
