/*
 * View contract for the home toolbar. It covers KYC outcomes, including a retry callback when
 * loading the KYC summary fails, the user image, buying-power loading, and navigation to the KYC,
 * payment, referral and profile pages.
 */
package brasaren.co.id.fragments.home

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.kyc.utils.KYCStatusType

interface VHomeToolbar : BaseView {
    fun failedLoadKYCSummary(retryTask: () -> Unit)
    fun onUserKycVerified(kycStatus: KYCStatusType?, hasPendingResubmit: Boolean)
    fun showKYCInActive()
    fun showInvalidBankAccount()
    fun showUserImage(image: String?)
    fun showLoadingBuyPower()
    fun toReSubmitKYCPage()
    fun toSubmitKYCPage(pageSource: String)
    fun toPaymentCoinDetailPage()
    fun toReferralPage()
    fun toProfilePage()
}
