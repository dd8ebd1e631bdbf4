/*
 * Presenter behind FBonusAds. onReady shows the loader, loads the user's bonus through the
 * engagement manager, and reports either the bonus amount and coin count or the error to the view.
 * A banner tap records analytics and then asks the view to open the referral page.
 */
package sen.com.bonus.fragments.bonusAds

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.core.config.AppSettings
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import javax.inject.Inject

class PBonusAds @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val engagementManager: EngagementManager,
    private val appSettings: AppSettings,
) : BasePresenter<VBonusAds>() {

    override fun onReady() {
        v.showLoadingBonus()

        subscribe {
            engagementManager.getUserBonus().mapDefaultThreading().mapNetworkErrors()
                .subscribe({
                    // With showMf on, mutual fund and stock bonuses are added, so 50,000 + 20,000
                    // gives 70,000; otherwise only the 20,000 stock part counts.
                    val bonus = if (appSettings.showMf) it.bonusMutualFund.plus(it.bonusStock) else it.bonusStock
                    v.successLoadBonus(
                        bonus,
                        it.coin
                    )
                }, {
                    v.failedLoadBonus(it)
                })
        }
    }

    fun onItemClicked(showAt: String) {
        analyticsManager.recordCleverTapEvent("Home_referral_banner")
        analyticsManager.recordMixpanelEvent("click_promo_banner", mapOf(
            "page_name" to showAt,
            "promo_type" to "additional banner",
            "app_source" to "Brasaren Stock"
        ))
        v.toReferralPage()
    }
}
