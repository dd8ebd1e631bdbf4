/*
 * Declares the callbacks the referral presenter calls: separate loading states for the code and
 * bonus info, one failure callback receiving the raw error, displays for referral count, points
 * and referred-coin progress, and navigation to the tracker, poster, claim, referred-coin and
 * reward screens.
 */
package sen.com.bonus.pages.referral

import id.co.brasaren.base.android.base.BaseView

interface VReferral : BaseView {
    fun showLoadingReferralCode()
    fun successLoadReferralCode(referralCode: String, referralLink: String?)
    fun showLoadingBonusInfo()
    fun showReferralCount(referredUserCount: Int?)
    fun showPointInfo(referralPoints: Int, coinExpiring: Int?, referredUserCoin: Int?)
    fun showReferred(coinGranted: Int, matureIn: Int, matureProgress: Int)
    fun showInfo()
    fun showReferredInfo()
    fun copyReferralCode(referralCode: String)
    fun showTNC(tncLink: String)
    fun failedLoadData(error: Throwable)
    fun toReferralTrackerPage()
    fun toReferralPosterPage()
    fun toClaimPage()
    fun toBonusReferredCoin()
    fun toRewardPage()
}
