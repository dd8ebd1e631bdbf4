/*
 * Calls the coin KYC presenter makes on its screen: page navigation, PIN prompt, progress and the
 * submit result.
 */
package id.co.brasaren.feature.kyc.pages.submitKYC.coin

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.kyc.model.KYCData

interface VCoinKYC: BaseView {

    fun closePage(kyc: KYCData)
    fun updatePage(currentPage: Int)
    fun confirmPIN()
    fun setupPage(kyc: KYCData, requiredVideo: Boolean)
    fun showProgressPage(value: Int)
    fun showLoadingSubmitKYC()
    fun successSubmitKYC()
    fun failedSubmitKYC(error: String)
}
