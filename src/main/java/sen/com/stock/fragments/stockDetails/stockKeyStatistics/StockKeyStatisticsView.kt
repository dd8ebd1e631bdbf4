package sen.com.stock.fragments.stockDetails.stockKeyStatistics

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatisticItem
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabView

/**
 * Summary values arrive already defaulted: sector is "" and sectorCount is 0 when missing.
 * reviewStatusName is a string resource id and reviewStatusColor a colour resource id. For
 * toLeaderboardPage, sector may be null, and customProperties holds "key_stat" and
 * "key_stat_ranking".
 */
interface StockKeyStatisticsView : BaseStockDetailsTabView {
    /**
     * Enable or disable the Key Statistic leaderboard
     */
    fun setKeyStatLeaderboardConfig(enable: Boolean)

    /**
     * Setup Key Statistic section
     */
    fun setKeyStat(items: List<StockRankedKeyStatisticItem>)

    /**
     * Setup Key Statistic Summary
     *
     * @param sector String
     * @param sectorCount Int
     * @param reviewStatusName Int
     * @param reviewStatusColor Int
     */
    fun setSummary(
        sector: String,
        sectorCount: Int,
        @StringRes reviewStatusName: Int,
        @ColorRes reviewStatusColor: Int)

    /**
     * Display popup info stock status
     */
    fun showPopupInfoStockStatus()

    /**
     * Display key statistics is failed to load
     */
    fun failedLoadKeyStatistics(message: String)

    /**
     * Display loading key statistics
     */
    fun showLoadingKeyStatistics()

    /**
     * Display key statistics is loaded
     */
    fun successLoadKeyStatistics()

    /**
     * Navigate to the stock historical page
     */
    fun toStockDetailsHistoricalPage(code: String)

    /**
     * Navigate to the key statistic leaderboard page
     */
    fun toLeaderboardPage(key: String, sector: String?, customProperties: MutableMap<String, String>)
}
