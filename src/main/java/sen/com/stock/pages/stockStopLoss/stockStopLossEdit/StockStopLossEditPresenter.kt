/*
 * Drives the edit screen for an existing stop-loss or take-profit order attached to a source stock
 * order. setInitialData must run first: it stores the source order's code, lot, price, trading
 * type and date, and picks the order type. onReady then fetches the live price and the SLTP
 * relations together, and the matching relation seeds the trigger price, percentage and period.
 * Price, percentage and end-date edits update the shared fields, validate against the source price
 * and push values back to the view. Save and delete send the stored relation id to StockManager,
 * with analytics chosen by order type and trading type.
 */
package sen.com.stock.pages.stockStopLoss.stockStopLossEdit

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.isLessThan
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.android.withTimeAtEndOfDay
import id.co.brasaren.base.android.getDaysBetween
import id.co.brasaren.base.layout.customView.numberPicker.CounterSign
import id.co.brasaren.base.layout.stock.enum_.SLTPOrderType
import id.co.brasaren.base.layout.stock.enum_.StockOrderType
import id.co.brasaren.base.layout.stock.helper.SLTPHelper
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.roundToInt
import org.joda.time.DateTime
import sen.com.stock.R
import sen.com.stock.utils.StockUtils

class StockStopLossEditPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager
) : BasePresenter<StockStopLossEditView>() {

    companion object {
        /**
         * Joda pattern used only to format periodEnd for the edit request; Z prints the offset
         * without a colon.
         */
        private const val REQUEST_FORMAT = "yyyy-MM-dd'T'HH:mm:ssZ"
    }

    /**
     * Source order price, not a total. Every trigger price is validated and converted to a
     * percentage against this value.
     */
    private var amount = 0.toDouble()
    private var date: String? = null
    private var lot = 0
    /**
     * Trigger price as loaded, never edited afterwards, so isValidData and isPricePercentageChange
     * can tell whether the user moved the price.
     */
    private var sltpDefaultPrice = 0.toDouble()
    /**
     * Stays 0 until loadStockData finds a matching relation; save and delete send whatever value
     * it holds.
     */
    private var sltpID = 0
    /**
     * Stored as an absolute value on load, and later replaced by whatever SLTPHelper returns for
     * the current price.
     */
    private var sltpPercentage = 0.toDouble()
    private var sltpPrice = 0.toDouble()
    private var tradingType: StockOrderType? = null

    /**
     * Keeps this default when the first order type key does not resolve, so the page still
     * proceeds as a stop loss after the invalid-data alert.
     */
    private var orderType: SLTPOrderType = SLTPOrderType.STOP_LOSS
    private var stockCode = ""

    private var stockName = ""

    private var orderNo = ""
    /**
     * Today's bounds are placeholders until the loaded relation replaces all three dates.
     */
    private var periodStart: DateTime = DateTime.now().withTimeAtStartOfDay()
    /**
     * Loaded end date, kept apart from periodEnd so isValidData and isPeriodEndChange can detect a
     * changed end date.
     */
    private var defaultPeriodEnd: DateTime = periodStart.withTimeAtEndOfDay()
    private var periodEnd: DateTime = periodStart.withTimeAtEndOfDay()
    private val isStopLoss: Boolean get() = orderType == SLTPOrderType.STOP_LOSS

    /**
     * With null input only the alert is shown, so stockCode and orderNo stay empty and a later
     * onReady requests data for them. An unresolvable order type also alerts, but tracking and
     * page setup still run.
     */
    fun setInitialData(initData: StockSLTPRelatedOrderModel?) {
        if (initData != null) {
            stockCode = initData.stockCode
            orderNo = initData.orderNo
            stockName = initData.stockCode
            lot = initData.sourceOrderLot
            amount = initData.sourceOrderPrice
            tradingType =
                StockOrderType.getByKey(initData.tradingType)
            date = initData.sourceOrderDate

            // Only the first entry of orderTypes is used; a null or empty list passes null to
            // getByKey.
            val sltpOrderType: SLTPOrderType? =
                SLTPOrderType.getByKey(initData.orderTypes?.firstOrNull())

            sltpOrderType?.let {
                orderType = it
            } ?: run {
                v.showAlertInvalidData()
            }
            // Must follow the tradingType assignment above, because trackPageEvent chooses its
            // event from it.
            trackPageEvent(orderType)

            v.setupPage(stockCode)
        } else {
            v.showAlertInvalidData()
        }
    }

    override fun onReady() {
        super.onReady()
        loadStockData()
    }

    private fun loadStockData() {
        v.showPageLoading()
        // pairWith joins the price request and the SLTP request so one success callback receives
        // both results, destructured as a pair; either failing goes to failedLoadStockData.
        subscribe {
            stockManager.getStockPrice(stockCode).pairWith(
                stockManager.getSLTPData(
                    orderNo,
                    listOf(orderType.key),
                    orderDate = date
                )
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ (stockPrice, stockSLTP) ->
                    stockSLTP?.relations?.find { it?.orderType == orderType.key }?.let {
                        // Only the relation whose orderType matches the page's type is used; if
                        // none matches or the response is null, the fields keep their defaults and
                        // the invalid-data alert is shown.
                        sltpID = it.id.orZero()
                        sltpDefaultPrice = it.triggerPrice.orZero()
                        sltpPrice = it.triggerPrice.orZero()
                        // abs keeps the loaded percentage non-negative whatever sign the relation
                        // carries.
                        sltpPercentage = abs(it.triggerPercentage.orZero())
                        periodStart = it.dateStart.withTimeAtStartOfDay()
                        // Both ends get the same value, so right after loading isValidData only
                        // sees a difference if the price changes.
                        defaultPeriodEnd = it.dateEnd.withTimeAtEndOfDay()
                        periodEnd = it.dateEnd.withTimeAtEndOfDay()

                        v.showSubtitle(
                            stockPrice.price.orZero(),
                            stockPrice.returnPct.orZero()
                        )
                        v.successLoadStockData(amount, lot)
                        v.showSelectedDate(
                            periodStart,
                            periodEnd,
                            periodStart.getDaysBetween(periodEnd)
                        )
                        v.setupStopLoss(amount, orderType)
                        // The rounding pass runs on the loaded price too. A trigger of 1234.6
                        // becomes 1235 before the tick call, and any result other than 1234.6
                        // differs from sltpDefaultPrice, so the edit button is enabled without
                        // user input.
                        calculateSltpPricePercentage()
                    } ?: run {
                        v.showAlertInvalidData()
                    }
                }, {
                    v.failedLoadStockData(it)
                })
        }
    }

    /**
     * Tapping an order book price takes the same path as typing a price.
     */
    fun onOrderBookSelected(value: Double) {
        onSLTPPriceUpdated(value)
    }

    fun onSLTPPriceUpdated(value: Double) {
        sltpPrice = value

        // The typed price becomes the new percentage here; the view gets it before validation, so
        // even an invalid price shows a percentage.
        val sltpPct: Double = when (orderType) {
            SLTPOrderType.STOP_LOSS -> {
                SLTPHelper.calculateSLPercentage(
                    amount = sltpPrice,
                    price = amount
                )
            }
            SLTPOrderType.TAKE_PROFIT -> {
                SLTPHelper.calculateTPPercentage(
                    amount = sltpPrice,
                    price = amount
                )
            }
        }
        v.updateSLPercentage(sltpPct)

        sltpPercentage = sltpPct

        val errorText = isErrorSLTPPrice()
        this@StockStopLossEditPresenter.v.showErrorSLTPField(
            errMsg = errorText
        )

        // The description is refreshed even for an invalid price, so the simulation always
        // reflects the typed value.
        updateSLTPDesc()

        // An invalid price skips rounding and updateEditBtn, leaving the typed price unrounded and
        // the edit button in its previous state.
        errorText?.let {
            return
        }

        calculateSltpPricePercentage()
    }

    /**
     * A non-null sign means a stepper press that moves the price by one step; a null sign means a
     * typed percentage that is turned into a price.
     */
    fun onSLTPPercentageUpdated(sltpPercentage: Double, sign: CounterSign? = null) {
        this.sltpPercentage = sltpPercentage

        // The step comes from the current trigger price, before it changes.
        val step =
            StockUtils.getValueStep(sltpPrice)

        val sltpPrice: Double = when (sign) {
            CounterSign.INCREASE -> {
                when (orderType) {
                    SLTPOrderType.TAKE_PROFIT -> {
                        // A take-profit price at or below the source price would be invalid, so
                        // INCREASE restarts one step above it. With amount 1000 and price 950, the
                        // result is 1000 plus getValueStep(1000).
                        if (this.sltpPrice <= amount) {
                            amount.plus(StockUtils.getValueStep(amount))
                        } else {
                            this.sltpPrice.plus(step)
                        }
                    }
                    SLTPOrderType.STOP_LOSS -> {
                        // For stop loss, INCREASE moves the price down, away from the source
                        // price; a price at or below 0 restarts one step below amount.
                        if (this.sltpPrice <= 0) {
                            amount.minus(
                                StockUtils.getValueStep(
                                    amount
                                )
                            )
                        } else {
                            this.sltpPrice.minus(step)
                        }
                    }
                }
            }
            // DECREASE moves the price toward the source price in both cases and has no bound, so
            // it can cross amount and be flagged by isErrorSLTPPrice.
            CounterSign.DECREASE -> {
                when (orderType) {
                    SLTPOrderType.TAKE_PROFIT -> {
                        this.sltpPrice.minus(step)
                    }
                    SLTPOrderType.STOP_LOSS -> {
                        this.sltpPrice.plus(step)
                    }
                }
            }
            else -> {
                when (orderType) {
                    SLTPOrderType.TAKE_PROFIT -> {
                        SLTPHelper.calculateTPPrice(
                            percentage = this.sltpPercentage,
                            amount = amount
                        )
                    }
                    SLTPOrderType.STOP_LOSS -> {
                        SLTPHelper.calculateSLPrice(
                            percentage = this.sltpPercentage,
                            amount = amount
                        )
                    }
                }
            }
        }

        // The view first gets the unrounded price; if validation passes, the rounding pass below
        // can replace it.
        v.updateSLPrice(sltpPrice)

        // Must be stored before isErrorSLTPPrice and updateSLTPDesc, which read the field rather
        // than the shadowing local.
        this.sltpPrice = sltpPrice

        val errorText = isErrorSLTPPrice()
        this@StockStopLossEditPresenter.v.showErrorSLTPField(
            errMsg = errorText
        )

        updateSLTPDesc()

        errorText?.let {
            return
        }

        calculateSltpPricePercentage()
    }

    /**
     * Returns a string resource id, or null when valid. With amount 1000: stop loss 0 gives the
     * zero-price error, 1000 or above gives the general error, and 950 passes; take profit 1000 or
     * below errors and 1050 passes.
     */
    private fun isErrorSLTPPrice(): Int? {
        val isSLTPPriceHasProblem = sltpPrice >= amount || sltpPrice == 0.toDouble()
        val isTPPriceHasProblem = sltpPrice <= amount || sltpPrice == 0.toDouble()

        return when {
            orderType == SLTPOrderType.STOP_LOSS && isSLTPPriceHasProblem -> {
                if (sltpPrice == 0.toDouble()) {
                    R.string.STOCK_STOP_LOSS_ERROR_PRICE_ZERO_TITLE
                } else {
                    R.string.STOCK_STOP_LOSS_ERROR_TITLE
                }
            }
            orderType == SLTPOrderType.TAKE_PROFIT && isTPPriceHasProblem -> {
                if (sltpPrice == 0.toDouble()) {
                    R.string.STOCK_TAKE_PROFIT_ERROR_PRICE_ZERO_TITLE
                } else {
                    R.string.STOCK_TAKE_PROFIT_ERROR_TITLE
                }
            }
            else -> {
                null
            }
        }
    }

    /**
     * Inside v.run, the call at the end resolves to the view's updateSLTPDesc, not to this private
     * function.
     */
    private fun updateSLTPDesc() = v.run {

        val descText = when (orderType) {
            SLTPOrderType.STOP_LOSS -> {
                R.string.STOCK_STOP_LOSS_SIMULATION_DESC
            }
            SLTPOrderType.TAKE_PROFIT -> {
                R.string.STOCK_TAKE_PROFIT_SIMULATION_DESC
            }
        }

        // Both order types compute the simulated amount the same way, from the source price, lot
        // and current trigger price.
        val simulationVal = when (orderType) {
            SLTPOrderType.STOP_LOSS -> {
                SLTPHelper.getSLTPRealizedAmount(
                    amount,
                    lot,
                    sltpPrice
                )
            }
            SLTPOrderType.TAKE_PROFIT -> {
                SLTPHelper.getSLTPRealizedAmount(
                    amount,
                    lot,
                    sltpPrice
                )
            }
        }

        updateSLTPDesc(
            stringRes = descText,
            sltpPrice = sltpPrice.toRupiah(),
            sltpAmount = simulationVal,
            sltpPercent = sltpPercentage
        )
    }

    /**
     * Ends with updateEditBtn, one of the two places, with onPeriodEndUpdated, where the edit
     * button state is refreshed.
     */
    private fun calculateSltpPricePercentage() {
        when (orderType) {
            SLTPOrderType.STOP_LOSS -> {
                calculateStopLossPricePercentage()
            }
            SLTPOrderType.TAKE_PROFIT -> {
                calculateTakeProfitPricePercentage()
            }
        }
    }

    /**
     * Rounds the price to an int and passes it to calculateValueToNearestTick with the step of the
     * unrounded price. The percentage is then recomputed from the result, so price and percentage
     * stay consistent.
     */
    private fun calculateStopLossPricePercentage() {
        val roundedSLTPPrice = sltpPrice.roundToInt()

        val sltpPrice = StockUtils.calculateValueToNearestTick(
            roundedSLTPPrice,
            StockUtils.getValueStep(
                this.sltpPrice
            )
        )

        val sltpPercentage = SLTPHelper.calculateSLPercentage(
            amount = sltpPrice,
            price = amount
        )

        this.sltpPrice = sltpPrice

        v.updateSLPrice(sltpPrice)
        // The step is recomputed from the new price, because the adjusted price may use a
        // different step than the old one.
        v.updateSLPriceStep(
            StockUtils.getValueStep(sltpPrice)
        )

        this.sltpPercentage = sltpPercentage

        v.updateSLPercentage(sltpPercentage)
        updateSLTPDesc()

        v.updateEditBtn(isValidData())
    }

    /**
     * Same sequence as the stop-loss version, but the percentage comes from calculateTPPercentage.
     */
    private fun calculateTakeProfitPricePercentage() {
        val roundedSLTPPrice = sltpPrice.roundToInt()

        val sltpPrice = StockUtils.calculateValueToNearestTick(
            roundedSLTPPrice,
            StockUtils.getValueStep(
                this.sltpPrice
            )
        )

        val sltpPercentage = SLTPHelper.calculateTPPercentage(
            amount = sltpPrice,
            price = amount
        )

        this.sltpPrice = sltpPrice

        v.updateSLPrice(sltpPrice)
        v.updateSLPriceStep(
            step = StockUtils.getValueStep(sltpPrice)
        )

        this.sltpPercentage = sltpPercentage

        v.updateSLPercentage(sltpPercentage)
        updateSLTPDesc()

        v.updateEditBtn(isValidData())
    }

    fun onPeriodEndUpdated(date: String) {
        // Joda parses the string as ISO-8601 and throws IllegalArgumentException on text it cannot
        // parse.
        val dateTime = DateTime(date)
        val newPeriodEnd = dateTime.withTimeAtEndOfDay()

        // Both sides are compared after moving the new date to end of day, so choosing the start
        // day itself is accepted.
        if (newPeriodEnd.isLessThan(periodStart)) {
            v.showAlertInvalidDate(
                stringRes = R.string.STOCK_ERROR_DATE_END_LESS_THAN_START
            )

            // The rejected date is not stored; re-sending the old range resets the picker, and the
            // return leaves the edit button unchanged.
            v.showSelectedDate(
                periodStart,
                periodEnd,
                periodStart.getDaysBetween(periodEnd)
            )

            return
        }

        periodEnd = newPeriodEnd

        v.showSelectedDate(
            periodStart,
            periodEnd,
            periodStart.getDaysBetween(periodEnd)
        )
        v.updateEditBtn(isValidData())
    }

    fun onSaveButtonClick() {
        // Tracking runs before the request, while the changed flags still compare the edited
        // values with the loaded ones.
        trackSLTPEditPageSubmit()
        v.showPageLoading()
        subscribe {
            // Sends the id and trigger price as stored; the end date is formatted with
            // REQUEST_FORMAT.
            stockManager.editSLTPData(
                id = sltpID,
                triggerPrice = sltpPrice,
                triggerEndDate = periodEnd.toString(REQUEST_FORMAT)
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successSaveData(
                        isStopLoss
                    )
                }, {
                    v.failedSaveData(
                        isStopLoss
                    )
                })
        }
    }

    /**
     * Deleting only shows a confirmation; the request is sent from onDeleteConfirmed.
     */
    fun onDeleteButtonClick() {
        trackSLTPEditPageDelete()
        v.showDeleteConfirmation(orderType)
    }

    fun onDeleteConfirmed() {
        v.showPageLoading()
        subscribe {
            stockManager.deleteSLTPData(
                id = sltpID
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successDeleteData(
                        isStopLoss
                    )
                }, {
                    v.failedDeleteData(
                        isStopLoss
                    )
                })
        }
    }

    /**
     * True when the trigger price or the end date differs from the loaded value. This is the OR of
     * isPricePercentageChange and isPeriodEndChange; isEqual compares instants only.
     */
    private fun isValidData(): Boolean =
        sltpDefaultPrice != sltpPrice || !defaultPeriodEnd.isEqual(
            periodEnd
        )

    /**
     * No event is sent while tradingType is null.
     */
    private fun trackSLTPEditPageDelete() {
        if (orderType == SLTPOrderType.STOP_LOSS) {
            when (tradingType) {
                StockOrderType.REGULAR -> stockAnalyticManager.trackSLRegularDelete()
                StockOrderType.MARGIN -> stockAnalyticManager.trackSLMarginDelete()
                StockOrderType.DAY_TRADE -> stockAnalyticManager.trackSLDTDelete()
                null -> {}
            }
        } else if (orderType == SLTPOrderType.TAKE_PROFIT) {
            when (tradingType) {
                StockOrderType.REGULAR -> stockAnalyticManager.trackTPRegularDelete()
                StockOrderType.MARGIN -> stockAnalyticManager.trackTPMarginDelete()
                StockOrderType.DAY_TRADE -> stockAnalyticManager.trackTPDTDelete()
                null -> {}
            }
        }
    }

    /**
     * Each submit event reports which of the end date and the price changed, checked against the
     * loaded values.
     */
    private fun trackSLTPEditPageSubmit() {
        if (orderType == SLTPOrderType.STOP_LOSS) {
            when (tradingType) {
                StockOrderType.REGULAR -> stockAnalyticManager.trackSLRegularEditSubmit(
                    changeEndDate = isPeriodEndChange(),
                    changePricePercentage = isPricePercentageChange()
                )
                StockOrderType.MARGIN -> stockAnalyticManager.trackSLMarginEditSubmit(
                    changeEndDate = isPeriodEndChange(),
                    changePricePercentage = isPricePercentageChange()
                )
                StockOrderType.DAY_TRADE -> stockAnalyticManager.trackSLDTEditSubmit(
                    changeEndDate = isPeriodEndChange(),
                    changePricePercentage = isPricePercentageChange()
                )
                null -> {}
            }
        } else if (orderType == SLTPOrderType.TAKE_PROFIT) {
            when (tradingType) {
                StockOrderType.REGULAR -> stockAnalyticManager.trackTPRegularEditSubmit(
                    changeEndDate = isPeriodEndChange(),
                    changePricePercentage = isPricePercentageChange()
                )
                StockOrderType.MARGIN -> stockAnalyticManager.trackTPMarginEditSubmit(
                    changeEndDate = isPeriodEndChange(),
                    changePricePercentage = isPricePercentageChange()
                )
                StockOrderType.DAY_TRADE -> stockAnalyticManager.trackTPDTEditSubmit(
                    changeEndDate = isPeriodEndChange(),
                    changePricePercentage = isPricePercentageChange()
                )
                null -> {}
            }
        }
    }

    /**
     * The parameter shadows the field; setInitialData passes the resolved type, or the default
     * when resolution failed.
     */
    private fun trackPageEvent(orderType: SLTPOrderType) {
        if (orderType == SLTPOrderType.TAKE_PROFIT) {
            when (tradingType) {
                StockOrderType.DAY_TRADE -> {
                    stockAnalyticManager.trackTPDTEditPage()
                }
                StockOrderType.REGULAR -> {
                    stockAnalyticManager.trackTPRegularEditPage()
                }
                StockOrderType.MARGIN -> {
                    stockAnalyticManager.trackTPMarginEditPage()
                }
                null -> {}
            }
        } else if (orderType == SLTPOrderType.STOP_LOSS) {
            when (tradingType) {
                StockOrderType.DAY_TRADE -> stockAnalyticManager.trackSLDTEditPage()
                StockOrderType.REGULAR -> stockAnalyticManager.trackSLRegularEditPage()
                StockOrderType.MARGIN -> stockAnalyticManager.trackSLMarginEditPage()
                null -> {}
            }
        }
    }

    /**
     * Compares only the price; the percentage itself is not compared.
     */
    private fun isPricePercentageChange(): Boolean = sltpDefaultPrice != sltpPrice

    private fun isPeriodEndChange(): Boolean = !defaultPeriodEnd.isEqual(periodEnd)
}
