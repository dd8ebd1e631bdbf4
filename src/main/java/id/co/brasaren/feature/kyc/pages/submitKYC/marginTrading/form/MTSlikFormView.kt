/*
 * Callbacks a margin-trading SLIK form screen implements so its view model can report spouse NIK
 * checks, errors, loading and navigation.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.form

import id.co.brasaren.base.android.base.BaseView

interface MTSlikFormView : BaseView{
    fun validSpouseNIK(isValid: Boolean)
    fun showErrorNik(message: String)
    fun showLoadingSubmitKYC()
    fun hideLoadingSubmitKYC()
    fun toTnC()
    fun showDialogLimitAccess()
    fun toVideo()
    fun showDialogErrorField(messages: List<String>)
    fun toPhone()
}
