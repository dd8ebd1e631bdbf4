/*
 * Drives a stock TIPOM order screen. After a code is set and onReady runs, it checks the user's
 * stock KYC status and, only when that status is verified, fetches the stock and any existing
 * order. The price, phase, edit deadline and order state are then kept in fields. Later lot, terms
 * and button events read those fields to compute totals, set validity and gate the submit or
 * cancel calls, each of which reports back to the view.
 */
package sen.com.stock.pages.stockTIPOM

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.parseDate
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusInterface
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.OrderStatus
import id.co.brasaren.core.stock.model.OrderTIPOM
import id.co.brasaren.core.stock.model.Phase
import id.co.brasaren.core.stock.model.StockTIPOM
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime

class StockTIPOMPresenter @Inject constructor(
    private val manager: StockManager,
    private val kycManager: KYCManager
) : BasePresenter<StockTIPOMView>() {

    /**
     * Optional listener for the loading, updated and failed KYC states; when it is null, progress
     * is not reported but loading still goes ahead.
     */
    var stockKYC: KYCStatusInterface? = null

    private var price: Double = 0.0
    private var lot: Double = 0.0
    private var code: String? = null
    private var type: TypeTIPOM? = null
    private var maxEditDate: DateTime? = null
    /**
     * Lot of the existing order, or null when there is none; validate uses it to require a changed
     * lot.
     */
    private var previousLot: Double? = null
    private var hasOrder: Boolean = false
    private var tncAgreed: Boolean = false
    private var phase: Phase? = null

    fun setCode(code: String?) {
        code?.let {
            this.code = it
            v.setCode(it)
        }
    }

    override fun onReady() {
        // Nothing loads without a code, and later calls use code!! on the strength of this check.
        if (code.isNullOrEmpty()) {
            v.fatalError("Code Required")
            return
        }

        loadUser()
    }

    private fun loadUser() {
        stockKYC?.onKYCStatusLoading()

        subscribe {
            kycManager
                .getKYCSummary()
                .mapNonFieldError()
                .mapDefaultThreading()
                .subscribe(
                    { result ->
                        result.stockKYCStatusType?.let { type ->
                            stockKYC?.onKYCStatusUpdated(type)
                        }

                        // Any status other than VERIFIED ends here, so loadData is not called.
                        if (result.stockKYCStatusType == KYCStatusType.VERIFIED) {
                            loadData()
                        }
                    },
                    {
                        stockKYC?.onKYCStatusFailed(it)
                    }
                )
        }
    }

    private fun loadData() {
        v.showLoadingDetails()

        subscribe {
            manager
                .getTIPODetails(code!!)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        price = it.stock.price.orZero()
                        type = getTypeTIPOM(
                            data = it.stock,
                            order = it.order
                        )
                        maxEditDate = it.stock.maxEditableDate.parseDate()
                        phase = it.stock.getPhase()

                        hasOrder = it.order != null
                        previousLot = it.order?.lot

                        // An existing order pre-ticks the terms in the view, but the tncAgreed
                        // field itself changes only through onTnCUpdated.
                        v.setTnCAgreed(hasOrder)
                        v.successLoadDetails(it.stock, it.order, type)
                    },
                    { v.failedLoadDetails(it) }
                )
        }
    }

    fun onTnCUpdated(agreed: Boolean) {
        this.tncAgreed = agreed
        validate()
    }

    private fun validate(): Boolean {
        // Valid needs a positive lot and agreed terms; for an active order the lot must also
        // differ from the order's, so previousLot 5 with lot 5 is invalid.
        var valid = (lot > 0) && (tncAgreed)

        if (type == TypeTIPOM.ORDER_ACTIVE) {
            valid = valid && (previousLot != null && previousLot != lot)
        }

        v.updateDataValid(valid)
        return valid
    }

    fun onLotChanged(lot: Double) {
        val isOverMax = lot > MAX_LOT

        // The lot is set to MAX_LOT first and overwritten only when within range, so an oversized
        // entry leaves MAX_LOT stored and resets the view without recomputing the total or
        // validity.
        this.lot = MAX_LOT

        if (isOverMax) {
            v.setLot(MAX_LOT)
        } else {
            this.lot = lot

            // The total is lots times 100 times price, so 2 lots at price 150 gives 30000.
            v.showTotal(BigDecimal.valueOf(lot).multiply(BigDecimal.valueOf(100.0)).multiply(BigDecimal.valueOf(price)))
            validate()
        }
    }

    fun onActionClicked() {
        // An inactive phase blocks any action; with an order, a passed edit deadline also blocks,
        // while a null deadline does not.
        if (phase == Phase.INACTIVE) {
            v.showErrorInactive()
            return
        }

        if (hasOrder) {
            maxEditDate?.let { date ->
                if (date.isBeforeNow) {
                    v.showErrorOverMaxSubmittedDate()
                    return
                }
            }
        }

        v.showActionConfirm(type)
    }

    fun onActionConfirmed() {
        v.showSubmittingTIPOM()

        // Submits the current lot whether or not validate last passed; the type found at load is
        // handed back on success.
        subscribe {
            manager
                .submitTIPOM(
                    code = code!!,
                    lot = this.lot
                )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { v.successSubmittingTIPOM(type) },
                    { v.failedSubmittingTIPOM(it) }
                )
        }
    }

    fun onCancelClicked() {
        // A cancel is sent only when the loaded details contained an order.
        if (!hasOrder) {
            v.onMessage("Tidak memiliki order")
            return
        }

        v.showCancelingTIPOM()

        subscribe {
            manager
                .cancelTIPOM(
                    code = code!!
                )
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    { v.successCancelTIPOM() },
                    { v.failedCancelTIPOM(it) }
                )
        }
    }

    companion object {
        /**
         * Largest lot that onLotChanged keeps.
         */
        private const val MAX_LOT = 1_000_000.0

        /**
         * Checked top-down: no order gives SUBMIT_ORDER, NEED_CONFIRM gives CONFIRM_ORDER, and
         * ACTIVE gives ORDER_ACTIVE unless the phase is INACTIVE; every other case gives
         * CONFIRMED.
         */
        private fun getTypeTIPOM(data: StockTIPOM, order: OrderTIPOM?): TypeTIPOM? {
            val status = order?.getStatus()

            return when {
                order == null -> TypeTIPOM.SUBMIT_ORDER
                status == OrderStatus.NEED_CONFIRM -> TypeTIPOM.CONFIRM_ORDER
                status == OrderStatus.ACTIVE && data.getPhase() == Phase.INACTIVE -> TypeTIPOM.CONFIRMED
                status == OrderStatus.ACTIVE -> TypeTIPOM.ORDER_ACTIVE
                data.getPhase() == Phase.INACTIVE -> TypeTIPOM.CONFIRMED
                status == OrderStatus.ACTIVE || status == OrderStatus.NEED_CONFIRM -> null
                else -> TypeTIPOM.CONFIRMED
            }
        }
    }
}
