/*
 * Keeps the history entry for the detail screen. setupHistory stores the extra only when it is a
 * CoinDepositHistory, and onReady passes the stored value, which may be null, to the attached
 * view.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryDetail

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.coin.model.CoinDepositHistory
import java.io.Serializable
import javax.inject.Inject

class CoinTransactionCoinHistoryDetailPresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BasePresenter<CoinTransactionCoinHistoryDetailView>() {

    private var history: CoinDepositHistory? = null

    fun setupHistory(data: Serializable?) {
        if (data is CoinDepositHistory) {
            history = data
        }
    }

    override fun onReady() {
        v.showData(history)
    }
}
