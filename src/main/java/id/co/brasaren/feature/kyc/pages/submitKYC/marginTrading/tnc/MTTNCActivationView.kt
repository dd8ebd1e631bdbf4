/*
 * Callbacks through which the attached margin-trading terms screen shows loading, errors and
 * completion.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.tnc

import id.co.brasaren.base.android.base.BaseView

interface MTTNCActivationView : BaseView {
    fun showLoadingSubmitKYC()
    fun hideLoadingSubmitKYC()
    fun errorSubmitKYC(message: String)
    fun onFinishSubmit()
}
