/*
 * Declares the callbacks PResetPin drives: button state, ID error text, KYC navigation, loading,
 * mail launch and each reset-PIN outcome.
 */
package sen.com.auth.pages.resetPin

import id.co.brasaren.base.android.base.BaseView

interface VResetPin : BaseView {
    fun enableButton(isEnable: Boolean)
    fun errorIdNumber(message: String?)
    fun navigatePage(hasKYC: Boolean)
    fun failedCheckKYC()
    fun setLoading(isLoading: Boolean)
    fun mailTo(email: String)
    fun validateNIKEmptyLimit(message: String)
    fun failedValidateNIK(message: String)
    fun successResetPin()
    fun failedResetPin(message: String)
}
