/*
 * Presenter for the bonus menu. It records analytics for the screen visit and for three of the
 * five card taps, and after each tap it asks the view to navigate. It also fetches bonus info
 * once, in onReady, to decide whether the referred-coin card is shown.
 */
package sen.com.bonus.pages.bonusSwitch

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager

import javax.inject.Inject

class PBonusSwitch @Inject constructor(
    private val manager: EngagementManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VBonusSwitch>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        subscribe {
            manager.getBonusInfo()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The card shows only when referredUserCoin is neither null nor zero. Errors
                    // go to an empty handler, which leaves the card as the layout set it.
                    v.showReferredCoin(!it.referredUserCoin.isNullOrZero())
                }, {})
        }
    }

    fun setSource(source: String?) {
        analyticsManager.apply {
            // A null source is sent as an empty string rather than dropped.
            recordCleverTapEvent("visit_referral_myreward", "source", source.orEmpty())
            recordMixpanelEvent("click_referral_bonus_history")
        }
    }

    fun onMutualFundClicked() {
        analyticsManager.recordCleverTapEvent("tap_referral_picking_reward", "reward", "Free Mutual Fund")
        v.toBonusHistory()
    }

    fun onStockFeeClicked() {
        analyticsManager.recordCleverTapEvent("tap_referral_picking_reward", "reward", "brokerapp commission")
        v.toFreeFeeBonusHistory()
    }

    fun onStockClicked() {
        analyticsManager.recordCleverTapEvent("tap_referral_picking_reward", "reward", "Free stock")
        v.toBonusStockHistory()
    }

    /**
     * The referred coin and buying power taps navigate without recording any event.
     */
    fun onReferredCoinClicked() {
        v.toBonusReferredCoin()
    }

    fun onBonusBuyingPowerClicked() {
        v.toBonusBuyingPower()
    }
}
