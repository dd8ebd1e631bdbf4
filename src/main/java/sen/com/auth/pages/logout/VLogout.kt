/*
 * Contract that PLogout calls once logout cleanup ends, to open the welcome page.
 */
package sen.com.auth.pages.logout

import id.co.brasaren.base.android.base.BaseView

interface VLogout : BaseView {
    fun toWelcomePage()
}
