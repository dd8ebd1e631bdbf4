/*
 * The presenter drives the onboarding screen through this contract. The show methods choose the
 * visible section, the to methods navigate, and the rest report email resend results and loading
 * state.
 */
package id.co.brasaren.feature.kyc.fragments.onBoarding

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.network.objects.NavigationPayload

interface KYCOnBoardingView : BaseView {
    fun showVerifiedKYC()
    fun showVerifyEmailKYC(email: String?)
    fun showResubmitKYC()
    fun showRejectedKYC()
    fun showSubmitKYC(pageSource: String, isKYCStockSubmitted: Boolean)
    fun showVerifyKYC()

    fun toReSubmitKYCPage()
    fun toSubmitKYCPage(pageSource: String)
    fun toKYCCoinOnBoardPage(pageSource: String)

    fun hideAllView()

    fun successSendEmailVerification()
    fun failedSendEmailVerification(message: String)
    /**
     * minutes is the count of whole minutes left in the cooldown, so it can be 0.
     */
    fun showErrorResendEmailToFast(minutes: Int)

    fun toCoinCrossSellNavigation(data: NavigationPayload<Any>?)

    fun showLoading()
    fun hideLoading()
}
