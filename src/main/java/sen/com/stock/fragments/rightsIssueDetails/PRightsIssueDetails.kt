/*
 * Drives the rights issue detail screen: it loads the details, portfolio, cash balance and order
 * history for one code, keeps the chosen mode, lot and price, and recomputes the total whenever
 * one of them changes. setCode must supply a non-empty code before onReady starts the load, and
 * onTabSelected sets the mode and shows the matching history. onActionClicked checks today's
 * trading window for the mode before asking for confirmation, and onActionConfirmed submits the
 * order from the same stored lot and price.
 */
package sen.com.stock.fragments.rightsIssueDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseLocalTime
import id.co.brasaren.base.android.utils.quartetWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueDetails
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistory
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssueHistoryType
import id.co.brasaren.core.stock.model.rightsIssue.RightsIssuePortfolio
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Interval
import sen.com.stock.utils.StockUtils
import javax.inject.Inject

class PRightsIssueDetails @Inject constructor(
    private val manager: StockManager,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<RightsIssueDetailsView>() {

    /**
     * Set by setCode; an empty argument leaves the previous code in place, and onReady stops with
     * a fatal error while it is still empty.
     */
    private var code = ""
    private var details: RightsIssueDetails? = null
    private var portfolio: RightsIssuePortfolio? = null
    /**
     * Null until onTabSelected runs; while null the total stays zero and the action is rejected.
     */
    private var activeMode: RightIssueMode? = null

    /**
     * Counted in lots; calculateTotal multiplies it by 100 to get shares.
     */
    private var orderLot = 0
    private var orderPrice: Double = 0.0
    private var total: Double = 0.0
    private var availableAmount: Double = 0.0

    /**
     * Filled on each load from the one history response and split by order type, so switching tabs
     * needs no new request.
     */
    private val historyExercise = arrayListOf<RightsIssueHistory>()
    private val historySell = arrayListOf<RightsIssueHistory>()
    /**
     * Trading hours are read as wall-clock times in this zone and compared with the current time
     * in the same zone.
     */
    private val dtZone = DateTimeZone.forID("Asia/Jakarta")

    fun setCode(code: String) {
        if (code.isNotEmpty()) {
            this.code = code
        }
    }

    override fun onReady() {
        if (code.isEmpty()) {
            v.fatalError("Code Required")
            return
        }

        loadData()
    }

    private fun loadData() {
        v.showLoadingData()

        subscribe {
            // The four requests are combined so the success callback receives all four results at
            // once and destructures them; the error callback hands the failure to failedLoadData.
            manager.getRightsIssueDetails(code)
                .quartetWith(
                    manager.getRightsIssuePortfolioDetails(code),
                    manager.getRDNBalance(),
                    manager.getRightsIssueHistory(code)
                )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ (detRight, portRight, balance, history) ->
                    this.details = detRight
                    this.portfolio = portRight
                    this.availableAmount = balance.cashAvailable.orZero()

                    historyExercise.run {
                        clear()
                        // orderType is compared with the enum constant's name; entries of any
                        // other type go into neither list.
                        addAll(history.filter {
                            it.orderType == RightsIssueHistoryType.EXERCISE.name
                        })
                    }
                    historySell.run {
                        clear()
                        addAll(history.filter {
                            it.orderType == RightsIssueHistoryType.SELL.name
                        })
                    }

                    v.successLoadData(this.details!!, this.portfolio!!, availableAmount)

                    // Recomputes after the load so the total and the balance check use the new
                    // exercise price and cash.
                    calculateTotal()
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    fun onTabSelected(tab: RightIssueMode?) {
        activeMode = tab
        v.showContent(tab, details, portfolio)

        // A null tab shows an empty history and, through calculateTotal, a zero total.
        val history = when (tab) {
            null -> emptyList()
            RightIssueMode.EXERCISE -> historyExercise
            RightIssueMode.SELL -> historySell
        }
        v.updateHistory(history)

        calculateTotal()
        trackScreenEvent()
    }

    fun onLotUpdated(lot: Int) {
        this.orderLot = lot
        calculateTotal()
    }

    fun onPriceUpdated(price: Double) {
        this.orderPrice = price
        v.updatePriceStep(StockUtils.getValueStep(price))

        calculateTotal()
    }

    private fun calculateTotal() {
        // Example: 3 lots on EXERCISE with exercise price 150.0 gives 3 * 100 * 150.0 = 45000.0;
        // on SELL the entered price takes the place of the exercise price.
        total = (orderLot * 100) * when (activeMode) {
            null -> 0.0
            RightIssueMode.EXERCISE -> details?.exercisePrice ?: 0.0
            RightIssueMode.SELL -> orderPrice
        }
        v.updateTotal(total)

        // Only exercise orders are checked against cash: with 40000.0 available, a 45000.0
        // exercise shows the insufficient warning, while a sell of any size passes; the valid
        // state also needs a total above zero.
        val validTransaction = total <= availableAmount || activeMode == RightIssueMode.SELL
        v.showInsufficientAmount(!validTransaction)
        v.showValidTransaction(validTransaction && total > 0)
    }

    fun onActionClicked() {
        trackSubmitClickEvent()
        val times = when (activeMode) {
            null -> {
                v.onMessage("Invalid Mode")
                return
            }
            RightIssueMode.SELL -> listOf(
                parseLocalTime(details?.sellTradingHourStart, "HH:mm")?.toDateTimeToday(
                    dtZone
                ),
                parseLocalTime(details?.sellTradingHourEnd, "HH:mm")?.toDateTimeToday(
                    dtZone
                )
            )
            RightIssueMode.EXERCISE -> listOf(
                parseLocalTime(details?.exerciseTradingHourStart, "HH:mm")?.toDateTimeToday(
                    dtZone
                ),
                parseLocalTime(details?.exerciseTradingHourEnd, "HH:mm")?.toDateTimeToday(
                    dtZone
                )
            )
        }

        // Both times fall on today's date in dtZone, and the check is skipped if either parse
        // gives null. Joda's Interval includes its start and excludes its end, so with 09:00 to
        // 15:00 an action at exactly 15:00 is refused.
        if (times[0] != null && times[1] != null && !Interval(times[0], times[1]).contains(
                DateTime.now().withZone(dtZone)
            )
        ) {
            v.showInvalidTradingTime(
                times[0]!!, times[1]!!
            )
            return
        }

        // The price sent to the confirmation matches the one calculateTotal used for this mode.
        v.showConfirmProcess(activeMode ?: run {
            v.onMessage("Invalid Mode")
            return
        }, details?.code.orEmpty(), details?.name.orEmpty(), orderLot, when (activeMode) {
            RightIssueMode.EXERCISE -> details?.exercisePrice ?: 0.0
            RightIssueMode.SELL -> orderPrice
            null -> {
                v.onMessage("Invalid Tab")
                return
            }
        }, total)
    }

    fun onActionConfirmed() {
        trackConfirmClickEvent()
        v.showProcessingRights()

        subscribe {
            // The mode picks the request; sell sends the entered price, while exercise sends only
            // the code and lot.
            when (activeMode!!) {
                RightIssueMode.EXERCISE -> manager.exerciseRightsIssue(code, orderLot)
                RightIssueMode.SELL -> manager.sellRightsIssue(code, orderLot, orderPrice)
            }
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successProcessRights(activeMode)
                }, {
                    v.failedProcessRights(it)
                })
        }
    }

    private fun trackScreenEvent() {
        analyticsManager.recordMixpanelEvent(
            "visit_rights_detail",
            "tab" to (activeMode?.value ?: ""),
            "ticker" to code
        )
    }

    private fun trackSubmitClickEvent() {
        analyticsManager.recordMixpanelEvent(
            "submit_rights",
            "type" to (activeMode?.value ?: ""),
            "ticker" to code
        )
    }

    private fun trackConfirmClickEvent() {
        analyticsManager.recordMixpanelEvent(
            "confirm_rights",
            "type" to (activeMode?.value ?: ""),
            "ticker" to code
        )
    }
}
