/*
 * Loads the user's free-fee bonus inquiry alongside a fresh user status when the screen is ready,
 * claims the free-fee bonus on request, and routes clicks to the view. The click handlers read the
 * saved user status to choose a stock-verification message or action, and the link handlers hand
 * the view a URL.
 */
package sen.com.bonus.pages.bonusClaim

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class PBonusClaim @Inject constructor(
    val manager: EngagementManager,
    val configManager: ConfigManager,
    val userManager: UserManager
) : BasePresenter<VBonusClaim>() {

    override fun onReady() {
        super.onReady()

        getUserFreeFeeBonusInquiry()
    }

    /**
     * Only it.first, the inquiry, reaches the view; the paired status result is dropped. A failure
     * in either request goes to failedLoadBonus, with an empty string if the error has no
     * localized message.
     */
    private fun getUserFreeFeeBonusInquiry() {
        v.showLoadingBonus()
        subscribe {
            manager.getUserFreeFeeBonus()
                .pairWith(
                    userManager
                        .getUserStatus(true)
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.successLoadBonus(it.first) },
                    { v.failedLoadBonus(it.localizedMessage ?: "") }
                )
        }
    }

    private fun claimBonus(claimType: String) {
        v.showLoadingClaimBonus()
        subscribe {
            manager.claimBonus(
                null,
                claimType
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    { v.successClaimBonus(it) },
                    { v.failedClaimBonus(it.localizedMessage ?: "") }
                )
        }
    }

    /**
     * The flags are checked in a fixed order and the first true one wins: a status with both
     * stockKYCVerifying and stockKYCVerified set shows the verifying message, not the claim sheet.
     */
    fun onFreeStockFeeClicked() {
        if (userManager.getSavedUserStatus().stockKYCError) {
            v.showStockKYCError()
        } else if (userManager.getSavedUserStatus().stockKYCRejected) {
            v.showUserFailedKYC()
        } else if (userManager.getSavedUserStatus().stockKYCVerifying) {
            v.showUserVerifyingKYC()
        } else if (userManager.getSavedUserStatus().stockKYCVerified) {
            v.showClaimFreeFeeBottomSheet()
        } else {
            v.showUserNotStockKYC()
        }
    }

    /**
     * Same ladder as onFreeStockFeeClicked except the verified case, which opens the stock page;
     * keep the two orders in step.
     */
    fun onStockClicked() {
        if (userManager.getSavedUserStatus().stockKYCError) {
            v.showStockKYCError()
        } else if (userManager.getSavedUserStatus().stockKYCRejected) {
            v.showUserFailedKYC()
        } else if (userManager.getSavedUserStatus().stockKYCVerifying) {
            v.showUserVerifyingKYC()
        } else if (userManager.getSavedUserStatus().stockKYCVerified) {
            v.toStockCarpetPage()
        } else {
            v.showUserNotStockKYC()
        }
    }

    fun onFreeFreeClaimed() {
        claimBonus("FREE_FEE")
    }

    /**
     * The saved config holds no guide link (tncReferralLink is the terms page), so the built-in
     * guide link is used.
     */
    fun onHowToGetClicked(){
        v.showHowToGet(
            "https://app.example/referral-guide/"
        )
    }

    /**
     * Falls back to the built-in terms link only when tncReferralLink is null; an empty string is
     * passed through.
     */
    fun onTNCClicked() {
        v.showTNC(
            configManager.getSavedConfig().tncReferralLink
                ?: "https://app.example/referral-terms/"
        )
    }
}
