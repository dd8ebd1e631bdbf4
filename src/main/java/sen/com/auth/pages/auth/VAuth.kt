/*
 * Lists the callbacks the auth presenter uses to show results, from the welcome, PIN and home
 * screens to update, maintenance and load-failure handling.
 */
package sen.com.auth.pages.auth

import id.co.brasaren.base.android.base.BaseView

interface VAuth : BaseView {
    fun toWelcomePage()
    fun toCreatePIN()
    fun toInsertPIN()
    fun toHomePage()
    fun toLogoutPage()
    fun toPlayStorePage()
    fun showUpdate(title: String?, description: String?)
    fun forceUpdate(title: String?, description: String?)
    fun showUnderMaintenance()
    fun closeApplication()
    fun failedLoadConfig(t: Throwable)
    fun navigateToVerification()
    fun navigateToAccountSecurity()
    fun registerCleverTapFCMToken(fcmToken: String?)
    fun toRoutedPage(route: String?)
}
