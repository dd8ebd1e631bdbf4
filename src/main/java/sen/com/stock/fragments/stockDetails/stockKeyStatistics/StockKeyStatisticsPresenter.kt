/*
 * Loads a stock's ranked key statistics and pushes them to the view, then handles the view's
 * clicks by navigating and recording analytics. onReady needs a non-empty code; it then starts the
 * load and reads the leaderboard feature flag. A successful load stores the sector and sends the
 * summary and the ranked items. A failure sends an error message instead. The leaderboard click
 * reuses the stored sector, so it passes null until a load has succeeded.
 */
package sen.com.stock.fragments.stockDetails.stockKeyStatistics

import androidx.core.text.htmlEncode
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.capitalizeWords
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatisticItem
import sen.com.stock.utils.getReviewStatusColor
import sen.com.stock.utils.getReviewStatusName
import javax.inject.Inject

class StockKeyStatisticsPresenter @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager,
    private val stockAnalyticManager: StockAnalyticManager
) :
    BasePresenter<StockKeyStatisticsView>() {

    companion object {
        const val STOCK_KEY_STATISTICS_LEADERBOARD_KEY = "STOCK_KEY_STATISTICS_LEADERBOARD"
    }

    /**
     * This must be set before onReady runs; loadData reads it with !! and relies on the check in
     * onReady.
     */
    var code: String? = null

    /**
     * Holds the sector from the last successful load and stays null until then;
     * onKeyStatisticClicked reads it.
     */
    private var sector: String? = null

    override fun onReady() {
        // A null or empty code stops here, so neither the load nor the config read runs.
        if (code.isNullOrEmpty()) {
            v.fatalError("Code Required")
            return
        }

        loadData()
        getConfigs()
    }

    private fun getConfigs() {
        // The flag counts as enabled when the config is missing (through defaultEnable) and also
        // when isEnable is null.
        val keyStatLeaderboardConfig: Boolean =
            ConfigFacade.getFeatureConfig<String>(
                key = STOCK_KEY_STATISTICS_LEADERBOARD_KEY,
                defaultEnable = true
            ).isEnable.orDefault(true)
        v.setKeyStatLeaderboardConfig(keyStatLeaderboardConfig)
    }

    private fun loadData() {
        v.showLoadingKeyStatistics()
        subscribe {
            manager.getStockRankedKeyStatistics(code!!)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The sector is stored before the view calls so that later leaderboard clicks
                    // see it.
                    sector = it.sector
                    v.successLoadKeyStatistics()
                    // A null sector is shown as an empty string and a null sectorCount as 0.
                    v.setSummary(
                        it.sector?.capitalizeWords() ?: "",
                        it.sectorCount.orZero(),
                        it.getReviewStatusName(),
                        it.getReviewStatusColor()
                    )
                    v.setKeyStat(it.rankedItems)
                }, {
                    // A null localizedMessage is passed to the view as an empty string.
                    v.failedLoadKeyStatistics(it.localizedMessage ?: "")
                })
        }
    }

    fun onInfoStockStatusClicked() {
        v.showPopupInfoStockStatus()
    }

    fun onSeeMoreClicked(groupTitle: String) {
        // With no code set, the click neither navigates nor records the event.
        code?.let { stockCode ->
            v.toStockDetailsHistoricalPage(stockCode)
            recordKeyStatisticsDetailEvent(groupTitle)
        }
    }

    fun onKeyStatisticClicked(keyStatistic: StockRankedKeyStatisticItem) {
        val properties = mutableMapOf(
            "key_stat" to keyStatistic.key,
            "key_stat_ranking" to keyStatistic.rank.toString()
        )

        // The sector is HTML-encoded, so "&" becomes "&amp;". A null sector passes through as
        // null.
        v.toLeaderboardPage(keyStatistic.key, sector?.htmlEncode(), properties)
        recordKeyStatClicked(keyStatistic)
    }

    private fun recordKeyStatisticsDetailEvent(groupTitle: String) {
        analyticsManager.recordMixpanelEvent(
            "click_sd_keystat_details",
            Pair("key stat detail", groupTitle)
        )
    }

    private fun recordKeyStatClicked(keyStatistic: StockRankedKeyStatisticItem) {
        val keyStat = keyStatistic.key
        val ranking = keyStatistic.rank.toString()

        stockAnalyticManager.trackClickKeyStat(
            keyStat,
            ranking,
            keyStatistic.getValueKeyStat()
        )
    }

    /**
     * A null value gives "-". The unit "percentage" is formatted with toPercent to 2 decimals, and
     * any other unit, null included, goes through formatMBT to 2 decimals.
     */
    private fun StockRankedKeyStatisticItem.getValueKeyStat() =
        if (this.value != null) {
            when (this.unit) {
                "percentage" -> this.value.toPercent(2)
                else -> this.value.formatMBT(2)
            }
        } else {
            "-"
        }

}
