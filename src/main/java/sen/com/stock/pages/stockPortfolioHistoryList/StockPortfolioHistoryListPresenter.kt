/*
 * Loads one stock's portfolio trade history for a view, page by page, from one of three sources
 * chosen by the margin-trading and day-trading flags, or as one unpaged bonus log when bonus mode
 * is on. The flags and stockCode are read each time a load starts, so they must be set before
 * onReady or refresh. Filter edits collect in filterTemp and are merged into filterApplied by
 * onFilterApply, which then reloads. validateDate checks the chosen date range and reports
 * problems through the view.
 */
package sen.com.stock.pages.stockPortfolioHistoryList

import android.content.Context

import id.co.brasaren.base.android.base.BasePaginationPresenter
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
import id.co.brasaren.core.stock.utils.StockUtils.PeriodType
import id.co.brasaren.core.stock.utils.StockUtils.TransactionType

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.Days

import sen.com.stock.R
import sen.com.stock.utils.StockODTUtils

class StockPortfolioHistoryListPresenter @Inject constructor(
    private val context: Context,
    private val manager: StockManager,
    private val coreODTManager: CoreODTManager,
    private val engagementManager: EngagementManager
) : BasePaginationPresenter<StockPortfolioHistoryListView>() {

    /**
     * Identify which date field is meant, both in validateDate's type argument and in the view's
     * setDate.
     */
    companion object {
        const val START_DATE = 0
        const val END_DATE = 1
    }

    @JvmField var stockCode: String = ""
    private var isMarginTrading = false
    private var isDayTrading = false

    /**
     * A null field means "no change" when filterTemp is merged into filterApplied.
     */
    class Filter {
        var transactionType: TransactionType? = null
        var startDate: String? = null
        var endDate: String? = null
        var displayStartDate: String? = null
        var displayEndDate: String? = null
        var periodType: PeriodType? = null
    }

    /**
     * Nullable, but isBonus treats null as false.
     */
    private var bonus: Boolean? = false
    var filterMode: Boolean = false
    /**
     * Holds pending edits from the filter sheet until they are applied.
     */
    var filterTemp: Filter = Filter().apply {
        transactionType = TransactionType.ALL
    }

    /**
     * The filter every request reads; it is never replaced, only overwritten field by field, so a
     * value stays until a later non-null value replaces it.
     */
    val filterApplied by lazy {
        Filter().apply {
            transactionType = TransactionType.ALL
            periodType = PeriodType.ALL
        }
    }

    override fun onReady() {
        super.onReady()
        // Bonus mode skips pagination and loads the single bonus list instead.
        if (isBonus()) loadBonusHistoryPortfolio() else loadPaginationData()
    }

    override fun refresh() {
        refreshRoutine()
        if (isBonus()) loadBonusHistoryPortfolio() else loadPaginationData()
    }

    override fun loadPaginationData() {
        v.showLoadingPortfolioHistoryList()
        onLoadingStarted()

        // The three requests are all built from the same filter, page and size; only the one
        // picked inside subscribePagination is subscribed.
        val reqPortfolioHistory = manager.getMTPortfolioHistoryTradeList(
            stockCode,
            filterApplied.transactionType?.value,
            filterApplied.periodType?.value,
            filterApplied.startDate,
            filterApplied.endDate,
            page,
            size
        )

        val reqPortfolioHistoryODT = coreODTManager.getTransactionHistoryListODT(
            CoreODTTrxHistoryListRequest(
                transactionType = filterApplied.transactionType?.value,
                periodType = filterApplied.periodType?.value,
                stockCode = stockCode,
                startDate = filterApplied.startDate,
                endDate = filterApplied.endDate
            ), page, size
        )

        val request =
            manager.getPortfolioHistoryTradeList(
                stockCode,
                filterApplied.transactionType?.value,
                filterApplied.periodType?.value,
                filterApplied.startDate,
                filterApplied.endDate,
                page,
                size
            )
        // Margin trading takes precedence if both the margin and day-trading flags are set.
        subscribePagination {
            (if (isMarginTrading) {
                reqPortfolioHistory
            } else if (isDayTrading) {
                reqPortfolioHistoryODT
            } else {
                request
            })
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    val listHistory: List<StockOrder2>
                    val next: Boolean

                    // Day-trading responses carry the next link under paging, the others at top
                    // level; either way a non-null next means more pages. Items of any other type
                    // are dropped, and null results give an empty list.
                    if (isDayTrading) {
                        next = (it as BasePagingResponse<*>).paging?.next != null
                        listHistory = it.results
                            ?.filterIsInstance<CoreODTStockOrderResponse>()
                            ?.map { StockODTUtils.mapODTStockOrderToStockOrder(it) }
                            ?: listOf()
                    } else {
                        next = (it as BaseResponsePaginate<*>).next != null
                        listHistory = it.results?.filterIsInstance<StockOrder2>()
                            ?: listOf()
                    }

                    v.successLoadPortfolioHistoryList(listHistory)
                    // Also passes whether a filter is active, so the view knows the empty state
                    // comes from filtering.
                    v.showNoData(listHistory.isEmpty(), filterMode)
                    setHasMore(next)
                    onLoadingSuccess()
                },
                    {
                        v.failedLoadPortfolioHistoryList(it.localizedMessage.orEmpty())
                        onLoadingFailed()
                    })
        }
    }

    private fun loadBonusHistoryPortfolio() {
        v.showLoadingPortfolioHistoryList()
        // Uses plain subscribe rather than subscribePagination; the bonus log arrives as one list,
        // so hasMore is set to false.
        subscribe {
            engagementManager.getBonusStockLogPortfolioById(stockCode)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showNoData(it.isEmpty(), filterMode)
                    v.successLoadBonus(it)
                    setHasMore(false)
                    onLoadingSuccess()
                },
                    {
                        v.failedLoadPortfolioHistoryList(it.localizedMessage.orEmpty())
                        onLoadingFailed()
                    })
        }
    }

    fun setStockCode(code: String) {
        stockCode = code
    }

    fun setIsMarginTrading(isMT: Boolean) {
        isMarginTrading = isMT
    }

    fun setIsDayTrading(isODT: Boolean) {
        isDayTrading = isODT
    }

    fun setIsBonus(isBonus: Boolean) {
        // Only turning bonus on changes loadOnce and hides the filter; passing false changes only
        // the flag.
        bonus = isBonus
        if (isBonus) {
            loadOnce = true
            v.hideFilter()
        }
    }

    fun isBonus() = bonus ?: false

    fun onHistoryItemOnClicked(item: StockOrder2) {
        v.toHistoryDetailsPage(
            item.idxTradeNo,
            DateTime(item.tradeDate).toString("YYYY-MM-dd"),
            isMarginTrading,
            isDayTrading
        )
    }

    fun onFilterClicked() = v.showFilterBottomSheet()

    fun clearFilterTemp() {
        // Unlike the initial value, the new filter has no transaction type, so an unchanged type
        // leaves the applied one as is.
        filterTemp = Filter()
    }

    /**
     * Only the non-null pending values overwrite the applied filter.
     */
    fun onFilterApply() {
        filterTemp.apply {
            transactionType?.let { filterApplied.transactionType = it }
            startDate?.let { filterApplied.startDate = it }
            endDate?.let { filterApplied.endDate = it }
            displayStartDate?.let { filterApplied.displayStartDate = it }
            displayEndDate?.let { filterApplied.displayEndDate = it }
            periodType?.let { filterApplied.periodType = it }
        }
        // refresh runs before filterTemp is cleared and before filterMode is recomputed.
        refresh()
        clearFilterTemp()
        // Period type is ignored here: type ALL with no start and no end date counts as
        // unfiltered, whatever the period.
        filterMode = !(filterApplied.transactionType == TransactionType.ALL
                && filterApplied.startDate.isNullOrEmpty() && filterApplied.endDate.isNullOrEmpty())
        v.updateFilterIndicator(filterMode)
    }

    fun onTransactionTypeClicked(pos: Int) {
        // pos indexes TransactionType.values() in declaration order. Revalidating with (null,
        // null) checks the stored dates against the new type's range limit.
        filterTemp.transactionType = TransactionType.values()[pos]
        validateDate(null, null)
    }

    fun onStartDateUpdated(startDate: String, displayStartDate: String) {
        filterTemp.apply {
            this.startDate = startDate
            this.displayStartDate = displayStartDate
            // Picking either date switches the period to CUSTOM.
            this.periodType = PeriodType.CUSTOM
        }
    }

    fun onEndDateUpdated(endDate: String, displayEndDate: String) {
        filterTemp.apply {
            this.endDate = endDate
            this.displayEndDate = displayEndDate
            this.periodType = PeriodType.CUSTOM
        }
    }

    fun validateDate(date: String?, type: Int?): Boolean {
        // The passed date replaces only the side named by type; the other side comes from the
        // pending filter, falling back to the applied one.
        val startDate = if (type == START_DATE) date else filterTemp.startDate ?: filterApplied.startDate
        val endDate = if (type == END_DATE) date else filterTemp.endDate ?: filterApplied.endDate

        // With either side missing, there is no range to check, so the result is true.
        return if (!startDate.isNullOrEmpty() && !endDate.isNullOrEmpty()) {
            try {
                val sDate = DateTime(startDate).toDate()
                val eDate = DateTime(endDate).toDate()
                // Counts whole days between the two dates: start and end 31 days apart with type
                // ALL gives diff 31 > 30 and fails, while 30 days apart passes.
                val diff = Days.daysBetween(DateTime(sDate), DateTime(eDate)).days

                if (eDate.before(sDate)) {
                    v.showErrorDate(
                        context.resources.getString(R.string.STOCK_PORTFOLIO_HISTORY_LIST_FILTER_DATE_INVALID)
                    )
                    false
                } else {
                    // transaction type ALL is limited to a 30-day range
                    if ((filterTemp.transactionType ?: filterApplied.transactionType) == TransactionType.ALL && diff > 30) {
                        v.showErrorDate(
                            context.resources.getString(R.string.STOCK_PORTFOLIO_HISTORY_LIST_FILTER_DATE_LIMIT_INVALID)
                        )
                        // Only the (null, null) call from onTransactionTypeClicked clears the
                        // view's date fields; the filter's stored dates are left unchanged.
                        if (type == null && date == null) {
                            v.setDate(START_DATE, "")
                            v.setDate(END_DATE, "")
                        }
                        false
                    } else {
                        true
                    }
                }
            } catch (e: Exception) {
                // A date that fails to parse gives false without showing any error.
                false
            }
        } else {
            true
        }
    }
}
