/*
 * Logs one fixed analytics event for copying the top-up account number, with a single entry-point
 * property.
 */
package id.co.brasaren.coin.feature.payment.pages.depositTopUpGuide

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.base.BaseView
import javax.inject.Inject

class CoinPaymentCoinDepositoTopUpGuidePresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BasePresenter<BaseView>() {
    /**
     * Each call sends the same event and property again, so repeated taps log repeated events.
     */
    fun recordEventTrackerCopy() {
        analyticsManager.recordMixpanelEvent(
            "click_top_up_copy_account_number",
            "entry point",
            "Dana Kripto"
        )
    }
}
