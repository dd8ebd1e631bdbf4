/*
 * View contract that the success-KYC presenter drives: loading, referral form visibility and
 * prefill, and per-outcome submit callbacks.
 */
package id.co.brasaren.feature.kyc.pages.successKYC

import id.co.brasaren.base.android.base.BaseView

interface VSuccessKYC : BaseView{
    fun showLoading()
    fun hideLoading()
    fun showReferral(isShow: Boolean)
    fun setReferralCode(referralCode: String)
    fun onSubmitReferralError(message: String?)
    fun onSubmitReferralInvalid(message: String?)
    fun onSubmitReferralSuccess()
}
