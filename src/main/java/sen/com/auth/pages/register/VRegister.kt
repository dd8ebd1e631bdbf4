/*
 * Lists the calls PRegister makes on the registration screen: field errors, button state, loading,
 * navigation and results. The screen implements it and forwards its events back to the presenter.
 */
package sen.com.auth.pages.register

import id.co.brasaren.base.android.base.BaseView
import sen.com.auth.utils.AuthField
import java.util.ArrayList

interface VRegister : BaseView{
	fun setEmail(email: String)
	/**
	 * Takes string resource ids produced by local validation.
	 */
	fun showErrorValidation(type: AuthField, messages: ArrayList<Int>)
	/**
	 * Takes a server-provided message that may span several joined lines.
	 */
	fun showErrorValidation(type: AuthField, message: String)
	fun showErrorGeneral(message: String?)
	fun enableRegistrationButton(isEnable: Boolean)
	fun showLoadingRegister()
	fun hideLoading()
	fun successRegister(referred: Boolean)
	fun failedRegister(message: String?)
	fun navigateToLogin(email: String)
	fun editEmail()
	fun showTNC(tncLink: String)
	fun setReferralCode(referralCode: String)
	fun enableReferralCode(isEnable: Boolean)
	fun toCreatePIN()
	fun toOTPPage()
	fun showBottomSheetUsedEmail(email: String)

}
