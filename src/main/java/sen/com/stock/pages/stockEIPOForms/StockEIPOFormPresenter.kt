/*
 * Runs the e-IPO order form: it sets the starting price from the offer phase, fetches the e-IPO
 * configs and the RDN balance together, and works out the order total with e-stamp and transaction
 * fees. setData must come before onReady, because every later step reads and writes the shared
 * `data` params. Price, lot and fee changes all go through updateTotalAmount, which stores the
 * results back into `data`; the confirmation sheet and submit then read them. The buying-power
 * check compares cashAvailable with the stored total, so the total has to be updated first.
 */
package sen.com.stock.pages.stockEIPOForms

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.config.model.BaseResponseConfig
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import javax.inject.Inject
import kotlin.math.absoluteValue
import kotlin.math.floor
import sen.com.stock.R
import sen.com.stock.utils.StockUtils
import timber.log.Timber

class StockEIPOFormPresenter @Inject constructor(
    private val manager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager,
) : BasePresenter<StockEIPOFormView>() {

    /**
     * Holds the order being edited; selectedPrice, selectedLot and the computed fees are written
     * back here, so later calls and the confirmation sheet see the latest values.
     */
    private lateinit var data: StockEIPOFormViewParams

    // Config Data
    private var eStampFee = 0.0
    /**
     * Fee and threshold keep their previous values unless the config reports e-stamp as enabled;
     * at 0.0 each, the e-stamp adds nothing.
     */
    private var eStampThreshold = 0.0
    /**
     * Set by getConfigs; only totals computed after it is set include the transaction fee.
     */
    private var isTransactionFeeEnable = false

    /**
     * Fraction of buying power picked through a lot suggestion; while it is 0.0,
     * calculatePercentage returns 0.
     */
    private var percentage: Double = 0.0
    /**
     * True only when the config's paymentToggle.enabling equals RDN_KEY.
     */
    private var isRDNEnabled = false

    // Check Cash Information
    private var cashAvailable = 0.0
    private var isOrderEligible = false

    fun setData(intentData: StockEIPOFormViewParams) {
        data = intentData
    }

    override fun onReady() {
        super.onReady()
        // A selected lot of zero or less falls back to one lot.
        val lotNumber = if (data.selectedLot > 0.0) data.selectedLot else 1.0

        // Any other phase code leaves selectedPrice as it is and sets no price or header.
        when (data.phaseCode) {
            BOOK_BUILDING -> {
                // Book building starts at the top of the price range.
                data.selectedPrice = data.priceEnd
                v.setBookBuildingPrice(data.priceStart, data.priceEnd)
                v.setBookBuildingHeader(data.tickerCode)
            }
            OFFERING -> {
                data.selectedPrice = data.price
                v.setOfferingPrice(data.price)
                v.setOfferingHeader(data.tickerCode)
            }
        }

        // The view gets the truncated lot (2.7 becomes 2), while `data` keeps the Double value.
        v.setLot(lotNumber.toInt())
        data.selectedLot = lotNumber
        loadConfigsAndCashInformation()
        getConfigs()
    }

    override fun refresh() {
        super.refresh()
        // Running onReady again sets the price back from the phase, so a price the user changed is
        // lost; a positive lot is kept.
        onReady()
    }

    private fun getConfigs() {
        val tag = LogWrapper.tag("Config-Wrapper")
        val logMessage = "getFeatureConfig : key: $STOCK_EIPO_TRANSACTION_FEE_SECTION ->  "
            .cleanPercentageToEscapeFormatter()
            .cleanPercentageToEscapeFormatter()
        if (tag.hasSetTag()) {
            Timber.tag(LogWrapper.getTAG(tag)).d(null as Throwable?, logMessage)
        } else {
            Timber.d(null as Throwable?, logMessage)
        }

        // The key constant is non-blank, so the feature-data branch is the one taken here.
        val config: BaseResponseConfig<String> = if (STOCK_EIPO_TRANSACTION_FEE_SECTION.isBlank()) {
            BaseResponseConfig.default_(true, null)
        } else {
            val type = object : TypeToken<BaseResponseConfig<String>>() {}.type
            ConfigFacade.configWrapper.getFeatureData(STOCK_EIPO_TRANSACTION_FEE_SECTION, type, true, null)
        }
        // A null isEnable counts as disabled.
        isTransactionFeeEnable = config.isEnable.orDefault(false)
    }

    fun loadBottomSheetConfirmation() {
        // The flag stays true unless a book-building price falls outside the range, and only while
        // it is true are tracking and the sheet shown.
        var isPriceOutsideRange = true
        if (data.phaseCode == BOOK_BUILDING) {
            if (data.selectedPrice < data.priceStart ||
                data.selectedPrice > data.priceEnd
            ) {
                v.showOutOfRangeAlert()
                isPriceOutsideRange = false
            }
        }

        if (isPriceOutsideRange) {
            trackClickSubmitEIpo()
            v.showBottomSheetConfirmation(data)
        }
    }

    /**
     * The lot suggestion is recomputed from the current percentage; if the typed lot differs, the
     * suggestion is cleared. With cash 1,000,000, price 500 and 50%, the suggestion is
     * floor(500,000 / 50,000) = 10, so typing 11 resets it.
     */
    fun setLotCalculation(lot: Int) {
        val toDoubleLot = lot.toDouble()
        updateTotalAmount(data.selectedPrice, toDoubleLot)

        checkInsufficientBP()

        if (toDoubleLot != calculatePercentage())
            v.resetPercentage()
    }

    /**
     * Only the price changes; the lot already stored in `data` is kept.
     */
    fun setPriceCalculation(selectedPrice: Double) {
        updateTotalAmount(selectedPrice, data.selectedLot)
        checkInsufficientBP()
    }

    fun submit() {
        v.showFullLoading()
        trackClickConfirmEIpo()

        // A null error message reaches the view as the text "null", because toString is called on
        // the nullable value.
        subscribe {
            manager.createEIPOOrder(
                data.tickerCode,
                data.selectedPrice,
                data.selectedLot,
                isTransactionFeeEnable
            )
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideFullLoading()
                    v.openSuccessPage(data.phaseCode, data.tickerCode, isRDNEnabled)
                }, {
                    v.hideFullLoading()
                    v.failedLoadData(it?.message.toString())
                })
        }
    }

    private fun loadConfigsAndCashInformation() {
        v.showFullLoading()

        subscribe {
            // Both requests are combined into one result; if either fails, the error branch runs.
            manager.getEIPOConfigs()
                .pairWith(manager.getRDNBalance())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.hideFullLoading()

                    // When e-stamp is disabled or missing, the earlier fee and threshold values
                    // stay in place.
                    with(it.first.eStamp) {
                        if (this?.enabled == true) {
                            eStampFee = fee.orZero()
                            eStampThreshold = threshold.orZero()
                        }
                    }

                    cashAvailable = it.second.cashAvailable.orZero()
                    isRDNEnabled = it.first.paymentToggle?.enabling == RDN_KEY

                    // set total calculation
                    updateTotalAmount(data.selectedPrice, data.selectedLot)

                    // set payment mode after success fetching all config and cash information
                    v.setPaymentMode(isRDNEnabled, isOfferingPhase())

                    // set buying power
                    v.setBuyingPower(cashAvailable)
                    checkInsufficientBP()
                }, {
                    v.hideFullLoading()
                    // Even on failure the total is recomputed with whatever config values are
                    // current, so the view still shows an amount.
                    updateTotalAmount(data.selectedPrice, data.selectedLot)
                    v.failedLoadData(it?.message.toString())
                })
        }
    }

    private fun updateTotalAmount(selectedPrice: Double, lot: Double) {
        // Returns null when there is no fee percentage. A null minimum becomes 0, so it gives no
        // floor, and the cap applies only when a maximum exists. Example: price 1,000 × 2 lots ×
        // 100 = 200,000; at 0.15% that is 300, which a minimum of 1,000 raises to 1,000.
        fun calculateTransactionFee(price: Double, lot: Double): Double? {
            return data.transactionFeePercentage?.let {
                val orderAmount = (price * lot) * 100
                val calculate = ((it.toDouble() / 100) * orderAmount)

                if (calculate < data.transactionFeeMin.orZero())
                    data.transactionFeeMin
                else if (data.transactionFeeMax != null && calculate > data.transactionFeeMax.orZero())
                    data.transactionFeeMax
                else
                    calculate
            }
        }

        // One lot is 100 shares, so the order value is price × lot × 100.
        var totalOrder = (selectedPrice * lot) * 100
        val computeTransactionFee: Double? = if (isTransactionFeeEnable)
            calculateTransactionFee(selectedPrice, lot)
        else null

        // The threshold is inclusive: a 5,000,000 order against a 5,000,000 threshold pays the
        // stamp fee.
        val computeEStampFee = if (totalOrder >= eStampThreshold) eStampFee else 0.0

        totalOrder = totalOrder + computeEStampFee + computeTransactionFee.orZero()

        // Written back so the confirmation sheet, submit and the buying-power check use these
        // figures.
        data.selectedLot = lot
        data.selectedPrice = selectedPrice
        data.eStampFee = computeEStampFee
        data.transactionFee = computeTransactionFee
        data.totalOrderIncludedFee = totalOrder
        v.setTotalAmount(totalOrder, computeEStampFee, computeTransactionFee)
    }

    fun changeSubmitButtonState(isChecked: Boolean) {
        // The button is enabled only when the terms are ticked and the stored total is positive.
        v.updateSubmitButtonState(isChecked && data.totalOrderIncludedFee > 0.0)
    }

    fun onLotSuggestionClicked(pos: Int) {
        // pos indexes the Percentage enum in declaration order; an index outside that range
        // throws.
        percentage = StockUtils.Percentage.values()[pos].value

        var lotSuggestion = calculatePercentage()
        // The suggestion never drops below one lot.
        if (lotSuggestion < 1.0)
            lotSuggestion = 1.0

        v.setLot(lotSuggestion.toInt())
        updateTotalAmount(data.selectedPrice, lotSuggestion)
        checkInsufficientBP()
    }

    private fun calculatePercentage(): Double {
        // At 100% the stamp fee is taken off the cash first, when the cash reaches the threshold.
        // Cash 10,100,000 with a 10,000 fee and price 1,000 gives floor(10,090,000 / 100,000) =
        // 100 lots.
        val willSubtractWithEstampFee: Boolean = percentage == 1.0 && cashAvailable >= eStampThreshold
        val calculateAmount = ((cashAvailable - if (willSubtractWithEstampFee) eStampFee else 0.0) * percentage)

        return floor(calculateAmount / (data.selectedPrice * 100))
    }

    private fun isOfferingPhase(): Boolean {
        return data.phaseCode == OFFERING
    }

    private fun checkInsufficientBP() {
        // The shortfall is checked only when paying by RDN in the offering phase; otherwise the
        // checkbox is just enabled.
        if (isRDNEnabled && isOfferingPhase()) {
            // calculate validation
            val isEligible = cashAvailable - data.totalOrderIncludedFee
            // Cash 900,000 against a 1,000,000 total gives -100,000, so a shortfall of 100,000 is
            // shown.
            if (isEligible < 0) {
                // BP not enough
                isOrderEligible = false
                // Both branches untick the terms, so the user must tick them again after each
                // recalculation.
                v.unCheckedTNC()
                v.disableTNCCheckBox()
                v.showInsufficientBP(isEligible.absoluteValue)
            } else {
                // BP enough
                isOrderEligible = true
                v.unCheckedTNC()
                v.enableTNCCheckBox()
                v.hideInsufficientBP()
            }
        } else {
            // BP mode, should only checked terms and conditions
            v.enableTNCCheckBox()
        }
    }

    fun onTransactionFeeInfoClicked() {
        // Fee percentage, minimum and maximum fill the message's format arguments in that order.
        val title = getString(R.string.STOCK_E_IPO_TRANSACTION_FEE_INFO_TITLE).orEmpty()
        val message = getString(
            R.string.STOCK_E_IPO_TRANSACTION_FEE_INFO,
            data.transactionFeePercentage.toPercentFormat(),
            data.transactionFeeMin.toRupiah(),
            data.transactionFeeMax.toRupiah()
        ).orEmpty()
        // Unlike the title and message, this string is passed on without orEmpty.
        val bold = getString(R.string.STOCK_E_IPO_TRANSACTION_FEE_INFO_BOLD)
        v.showBottomSheetInfo(
            title,
            message,
            bold
        )
    }

    fun onStampFeeInfoClicked() {
        val title = getString(R.string.STOCK_E_IPO_E_STAMP_FEE_INFO_TITLE).orEmpty()
        // The message shows the current threshold, which is 0 until an enabled e-stamp config has
        // been loaded.
        val message = getString(R.string.STOCK_E_IPO_E_STAMP_FEE_INFO, eStampThreshold.toRupiah()).orEmpty()
        v.showBottomSheetInfo(
            title,
            message
        )
    }

    fun trackClickTNCEIpo() {
        stockAnalyticManager.trackClickTNCEIpo()
    }

    fun trackClickChecklistTNCEIpo() {
        stockAnalyticManager.trackClickChecklistTNCEIpo()
    }

    fun trackClickConfirmEIpo() {
        // Tracks the confirm tap for the current ticker; submit calls it before the order request.
        stockAnalyticManager.trackClickConfirmEIpo(ticker = data.tickerCode)
    }

    fun trackClickSubmitEIpo() {
        stockAnalyticManager.trackClickSubmitEIpo(ticker = data.tickerCode)
    }

    fun trackClickTotalDropDownEIpo() {
        // The fixed source label ties the event to this form.
        stockAnalyticManager.trackClickTotalDropDownEIpo(source = "order form")
    }

    fun trackClickFeeToolTipEIpo() {
        stockAnalyticManager.trackClickFeeToolTipEIpo(source = "order form")
    }

    fun trackClickMateraiToolTipEIpo() {
        stockAnalyticManager.trackClickMateraiToolTipEIpo(source = "order form")
    }

    companion object {
        /**
         * Public, unlike the phase and config keys, which are private to this presenter.
         */
        const val RDN_KEY = "RDN"
        private const val BOOK_BUILDING = "BOOK_BUILDING"
        private const val OFFERING = "OFFERING"
        private const val STOCK_EIPO_TRANSACTION_FEE_SECTION = "STOCK_EIPO_TRANSACTION_FEE_SECTION"
    }
}
