/*
 * Callbacks the Google registration presenter drives: field errors, loading, enabling controls,
 * the terms link, and navigation to PIN creation or final success.
 */
package sen.com.auth.pages.registerGgAuth

import id.co.brasaren.base.android.base.BaseView

interface VRegisterGoogleAuth : BaseView {
    /**
     * referred is true when the registration succeeded with a non-empty referral code.
     */
    fun successRegister(referred: Boolean)
    fun failedRegister(message: String?)
    fun toCreatePIN()
    fun showLoadingRegister()
    fun showErrorPhone(message: String?)
    fun showErrorReferral(message: String?)
    fun showErrorGeneral(message: String?)
    fun showTNC(tncLink: String)
    fun resetValid(tilField: String)
    fun setReferralCode(referralCode: String)
    fun enableButton(enable: Boolean)
    fun enableReferralCode(isEnable: Boolean)
    fun showBottomSheetLoginBrasaren()
    fun showInvalidPhone(invalid: Boolean)

}
