/*
 * Callbacks the video step's view model uses for loading, errors and navigation.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.marginTrading.video

import id.co.brasaren.base.android.base.BaseView

interface MTTNCVideoView : BaseView {
    fun errorSubmitKYC(message: String)
    fun hideLoadingSubmitKYC()
    fun showLoadingSubmitKYC()
    fun toNextPage()
}
