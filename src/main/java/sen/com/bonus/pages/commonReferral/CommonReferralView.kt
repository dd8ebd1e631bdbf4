/*
 * Contract the presenter drives: loading, result and error callbacks for the referral code, bonus
 * card and referred coin; setters for the configured header, share text and USP list; and
 * navigation or message hooks for TNC, copying, the game page and each coin KYC state.
 */
package sen.com.bonus.pages.commonReferral

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.referral.CommonReferralUSP

interface CommonReferralView : BaseView {
    fun showReferralCount(referredUserCount: Int?)
    fun showPointInfo(referralPoints: Int)
    fun showReferredToken(tokenGranted: Int, matureIn: Int, matureProgress: Int)
    fun showTNC(tncLink: String)
    fun copyReferralCode(referralCode: String)
    fun failedLoadData(error: Throwable)
    fun loadingCardInfo()
    fun successLoadReferralCode(refCode: String, referralLink: String?)
    fun toGamePage()
    fun showWarningTokenEmpty()
    fun showUserVerifyingKYC()
    fun showUserFailedKYC()
    fun showUserNotCoinKYC()
    fun showUserKYCError()
    fun setUSPPointList(uspPointList: List<CommonReferralUSP>)
    fun setWhatsappShareText(shareText: String)
    fun setHeaderTitle(headerText: String)
    fun showLoadingContent()
    fun toReferralTrackerPage()
    fun toRewardPage()
}
