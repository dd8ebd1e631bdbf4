/*
 * Runs a pick-a-carpet game in which referral points are the play chances for claiming a stock
 * bonus. On ready it fetches bonus info paired with user info, stores the chance count and tells
 * the view whether play is possible. A carpet choice starts an animation, and when the view
 * reports the animation finished the presenter claims a bonus, spends one chance and shows the
 * result. The chance count and last claimed bonus are shared between these calls.
 */
package sen.com.bonus.pages.playStockBonus

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.engagement.repository.model.UserBonusStock
import id.co.brasaren.core.user.manager.UserManager

import javax.inject.Inject

class PPlayStockBonus @Inject constructor(
        private val manager: EngagementManager,
        private val userManager: UserManager,
        private val analyticsManager: AnalyticsManager
) : BasePresenter<VPlayStockBonus>() {
    /**
     * Reset from referralPoints on every load and reduced by one locally after each successful
     * claim; onPlayAgainClicked reads it to choose between reloading and the no-chance state.
     */
    private var chances: Int = 0
    /**
     * Stays null until a claim succeeds, so onCheckBonusClicked does nothing before the first win.
     */
    private var claimedBonus: UserBonusStock? = null
    /**
     * Set from user info on each load, with a null name stored as an empty string.
     */
    private var userName: String = ""

    override fun onReady() {
        super.onReady()
        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        subscribe {
            manager.getBonusInfo().pairWith(userManager.getUserInfo())
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        userName = it.second.userInfo.name.orEmpty()
                        this@PPlayStockBonus.chances = it.first.referralPoints
                        v.successLoadData()
                        v.showUserName(it.first.referredName)
                        // Zero or negative points show the no-chance state instead of a chance
                        // count.
                        if (it.first.referralPoints > 0) {
                            v.showChance(it.first.referralPoints)
                        } else {
                            v.showNoPlayingChance()
                        }
                    }, {
                        v.failedLoadData()
                    })
        }
    }

    fun onCarpetSelected(position: String) {
        // Any string other than the three carpet keys is ignored and plays no animation.
        when (position) {
            "RIGHT_CARPET" -> v.performRightAnimation()
            "LEFT_CARPET" -> v.performLeftAnimation()
            "CENTER_CARPET" -> v.performCenterAnimation()
        }
    }

    fun onPlayAgainClicked() {
        v.resetPlay()
        // Reloads rather than trusting the local count, so the chance total is refreshed from the
        // server before the next round.
        if (chances > 0) {
            loadData()
        } else {
            v.showNoPlayingChance()
        }
    }

    fun onCheckBonusClicked() {
        if (claimedBonus != null) {
            v.toUserBonusStockList()
        }
    }

    fun onPlayAnimationCompleted() {
        v.showClaimingBonus()
        subscribe {
            manager.claimBonusStock()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                        claimedBonus = it
                        // Decrementing before showBonusResult makes its last argument reflect the
                        // remaining chances, e.g. 1 chance becomes 0 and canPlay is false.
                        chances -= 1
                        v.successClaimBonus()
                        // The displayed code drops the prefix, e.g. "BONUS-ABC" shows as "ABC",
                        // and a null lot shows as 0.
                        v.showBonusResult(it.name.orEmpty(), it.code.orEmpty().replace(
                                "BONUS-", ""), it.lot ?: 0, it.iconUrl, chances > 0)
                        analyticsManager.recordMixpanelEvent(
                                "click_referral_redeem_coin",
                                "bonus stock",
                                it.code.orEmpty().replace("BONUS-", ""))
                    }, {
                        // A null error message is passed to the view as an empty string.
                        v.failedClaimBonus(it.localizedMessage.orEmpty())
                    })
        }
    }
}
