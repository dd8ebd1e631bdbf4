/*
 * Defines the callbacks the margin trading activation view model uses for loading, errors, closing
 * and navigation after submission.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading

import id.co.brasaren.base.android.base.BaseView

interface VMTKYCActivation : BaseView {

    fun showLoadingSubmitKYC()

    fun hideLoadingSubmitKYC()

    fun errorSubmitKYC(message : String)

    fun onRefreshPage()

    fun closePage()

    fun openActivityOnFinishSubmit(route : String)
}
