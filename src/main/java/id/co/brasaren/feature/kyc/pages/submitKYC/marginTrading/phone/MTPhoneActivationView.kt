/*
 * Callbacks the phone activation screen implements for validation, loading, errors and navigation.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.phone

import id.co.brasaren.base.android.base.BaseView

interface MTPhoneActivationView: BaseView {
    fun phoneNumberNotValid()
    fun showLoadingSubmitKYC()
    fun hideLoadingSubmitKYC()
    fun errorSubmitKYC(message: String)
    fun toNextPage()
}
