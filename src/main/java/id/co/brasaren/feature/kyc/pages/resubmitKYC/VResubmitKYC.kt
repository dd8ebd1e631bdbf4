/*
 * Declares the callbacks a resubmit KYC screen implements for form setup, per-position updates,
 * no-data, loading and submitting indicators, load and submit results, occupation lookup failures
 * and error notice.
 */
package id.co.brasaren.feature.kyc.pages.resubmitKYC

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.kyc.model.response.ResponseKYCForm

interface VResubmitKYC:BaseView {

    fun setupPage(result: ResponseKYCForm)
    fun notifyDataChange(pos:Int)
    fun showNoData(isShow:Boolean)
    fun showLoadingData()
    fun showSubmittingData()
    fun successLoadData()
    fun successSubmitData()
    fun failedLoadData(ex: Throwable?)
    fun failedSubmitData(ex: Throwable?)
    fun failedGetOccupationData(ex: Throwable?, pos: Int)
    fun notifyHasError()
}
