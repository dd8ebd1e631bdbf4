/*
 * Loads a short recent history for one stock code and hands it to the view: either bonus stock log
 * entries, or regular, margin-trading or day-trading (ODT) orders turned into a common
 * `StockOrder2` list. The setters must run before `onReady`, because `onReady` reads `code` and
 * `bonus` to choose between the bonus and order paths. Inside the order path, `isMarginTrading`
 * and `isDayTrading` pick the request and also how its response is unpacked. Both paths report
 * progress to the view in the same order: loading, then empty state and data, or failure.
 */
package sen.com.stock.fragments.stockPortfolioHistoryList

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.objects.BasePagingResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.odt.manager.CoreODTManager
import id.co.brasaren.core.odt.repository.model.request.CoreODTTrxHistoryListRequest
import id.co.brasaren.core.odt.repository.model.response.CoreODTStockOrderResponse
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.StockOrder2
import org.joda.time.DateTime
import sen.com.stock.R
import sen.com.stock.utils.ExcludeFromJacocoGeneratedReport
import sen.com.stock.utils.StockODTUtils
import javax.inject.Inject

class StockPortfolioHistoryListPresenter @Inject constructor(
    private val manager: StockManager,
    private val coreODTManager: CoreODTManager,
    private val engagementManager: EngagementManager
) : BasePresenter<StockPortfolioHistoryListView>() {
    /**
     * A null or empty value makes `onReady` stop with a fatal error, so one of the load paths runs
     * only when this holds text.
     */
    @JvmField var code: String? = null
    private var isMarginTrading: Boolean = false
    private var isDayTrading: Boolean = false
    private var bonus: Boolean? = null

    /**
     * A null argument leaves any earlier code in place rather than clearing it.
     */
    fun setCode(code: String?) {
        code?.let {
            this.code = it
        }

    }

    /**
     * As with `setCode`, null is ignored, so a bonus flag set earlier cannot be reset to unset.
     */
    fun setIsBonus(isBonus: Boolean?) {
        isBonus?.let {
            this.bonus = it
        }

    }

    /**
     * An unset flag counts as not bonus, matching `onReady`, which takes the bonus path only on an
     * explicit true.
     */
    fun isBonus(): Boolean = bonus ?: false

    @ExcludeFromJacocoGeneratedReport
    fun getSectionHistoryTitle(): Int =
        if (isBonus()) R.string.STOCK_BONUS_PORTFOLIO_HISTORY_SECTION_TITLE else R.string.STOCK_PORTFOLIO_HISTORY_TITLE

    fun setIsMarginTrading(isMT: Boolean) {
        this.isMarginTrading = isMT
    }

    fun setIsDayTrading(isODT: Boolean) {
        this.isDayTrading = isODT
    }

    override fun onReady() {
        if (code.isNullOrEmpty()) {
            v.fatalError("Invalid Code")
            return
        } else {
            if (bonus == true) {
                loadBonusHistoryPortfolio()
            } else {
                loadData()
            }
        }


    }

    /**
     * `v` gets `showLoadingData` first, then `showNoData` and `successLoadData`, or
     * `failedLoadData` if the request errors.
     */
    private fun loadData() {
        v.showLoadingData()
        subscribe {
            val mtPortfolioHistoryTradeList =
                manager.getMTPortfolioHistoryTradeList(code, null, null, null, null, 1, 3)
            val transactionHistoryListODT = coreODTManager.getTransactionHistoryListODT(
                CoreODTTrxHistoryListRequest(stockCode = code),
                1,
                5
            )
            val portfolioHistoryTradeList =
                manager.getPortfolioHistoryTradeList(code, null, null, null, null, 1, 3)
            // Margin trading wins over day trading: with both flags true the margin-trading list
            // is used, and with both false the regular portfolio list is used.
            val source =
                if (isMarginTrading) mtPortfolioHistoryTradeList else if (isDayTrading) transactionHistoryListODT else portfolioHistoryTradeList
            source
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // This test must match the source choice above: only the ODT source yields a
                    // `BasePagingResponse`, whose nullable results become an empty list and whose
                    // `CoreODTStockOrderResponse` items go through `StockODTUtils`. The other two
                    // yield `BaseResponsePaginate`, and items that are not `StockOrder2` are
                    // dropped.
                    val data = if (!isMarginTrading && isDayTrading) {
                        (it as BasePagingResponse<*>).results?.filterIsInstance<CoreODTStockOrderResponse>()
                            ?.map {
                                StockODTUtils.mapODTStockOrderToStockOrder(it)
                            } ?: emptyList()
                    } else
                        (it as BaseResponsePaginate<*>).results.filterIsInstance<StockOrder2>()
                    v.showNoData(data.isEmpty())
                    v.successLoadData(data)
                }, {
                    v.failedLoadData()
                })
        }

    }

    private fun loadBonusHistoryPortfolio() {
        v.showLoadingData()
        subscribe {
            // `code` was checked non-empty in `onReady`, so this passes its real text.
            engagementManager.getBonusStockLogPortfolioById(this.code.toString())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showNoData(it.isEmpty())
                    v.successLoadBonus(it)
                }, {
                    v.failedLoadData()
                })
        }

    }

    /**
     * `tradeDate` is formatted with the Joda pattern "YYYY-MM-dd", and `isDayTrading` tells the
     * next page whether the trade is ODT.
     */
    fun onItemClicked(item: StockOrder2) {
        v.toHistoryTradePage(
            item.idxTradeNo, DateTime(item.tradeDate).toString("YYYY-MM-dd"),
            isDayTrading
        )
    }

    fun onBtnSeeAllClicked() {
        v.goToPortfolioHistoryList()
    }
}
