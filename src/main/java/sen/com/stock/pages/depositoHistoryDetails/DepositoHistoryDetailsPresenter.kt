/*
 * Keeps the deposit history entry for the details screen and renders it when the screen is ready,
 * recording an analytics event when it opens.
 */
package sen.com.stock.pages.depositoHistoryDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import java.io.Serializable
import javax.inject.Inject

class DepositoHistoryDetailsPresenter @Inject constructor(
    private val analyticsManager: AnalyticsManager
) : BasePresenter<DepositoHistoryDetailsView>() {

    private var history: DepositoHistory? = null

    fun setupHistory(data: Serializable?) {
        // Only a DepositoHistory is stored. Any other value, including null, leaves history as it
        // was, which starts as null.
        when (data) {
            is DepositoHistory -> {
                history = data
            }
        }
    }

    override fun onReady() {
        analyticsManager.recordMixpanelEvent("open_detail_riwayat_rdn")
        v.showData(history)
    }
}
