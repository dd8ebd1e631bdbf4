/*
 * A presenter for the amend form that keeps the base form logic and holds the order's initial
 * data, which the fragment sets from its arguments. After the base initial form setup runs, the
 * presenter replaces price and total with the order's initial values.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormAmend

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.coin.feature.transaction.pages.tradingFormBase.CoinTransactionTradingFormBasePresenter
import id.co.brasaren.core.coin.model.coinTrade.CoinAmendOrderInitialData
import javax.inject.Inject

class CoinTransactionTradingFormAmendPresenter @Inject constructor(
    override val utilsManager: UtilsManager,
    override val analyticsManager: AnalyticsManager
) : CoinTransactionTradingFormBasePresenter(utilsManager, analyticsManager) {

    /**
     * Set by the fragment in initSetData. It must be present before the stop loss child is built,
     * or that build throws.
     */
    var amendOrderInitialData: CoinAmendOrderInitialData? = null

    override fun handleInitialFormData() {
        super.handleInitialFormData()
        // Runs after super, so these values override the base defaults; orZero turns missing data
        // or a null field into zero.
        price = amendOrderInitialData?.initialPrice.orZero()
        total = amendOrderInitialData?.initialTotal.orZero()
    }
}
