/*
 * Declares the screen operations that the welcome presenter calls: navigation, slider display, the
 * terms link and button layout driven by remote flags.
 */
package sen.com.auth.pages.welcome

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.auth.model.WelcomePageButton
import id.co.brasaren.core.auth.model.WelcomeSlider

interface VWelcome : BaseView {
    fun successLoadSlider(sliders: List<WelcomeSlider>)
    fun showLanguageSelection(languages: Array<String>, selectedPos: Int)
    fun restartPage()
    fun showTNC(link: String)
    fun toEmailPage(description: String)
    fun toLoginPage()
    fun toRegisterPage()
    /**
     * The presenter passes the same button config here and to enableButton.
     */
    fun showGoogleLogin(enable: Boolean, enableRetweak: Boolean, enableABTest: Boolean, buttonGoogle: WelcomePageButton)

    /**
     * isEnable receives the retweak flag, not a general enabled state.
     */
    fun enableButton(isEnable: Boolean, enableABTest: Boolean, buttonBrasaren: WelcomePageButton)

    fun simplifyConfig(isEnable: Boolean)
}
