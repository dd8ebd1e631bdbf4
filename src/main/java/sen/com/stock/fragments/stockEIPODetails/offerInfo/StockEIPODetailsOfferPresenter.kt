/*
 * Backs the e-IPO offer view. Once a code is set, onReady listens for fee events on RxBus, fetches
 * the e-IPO configs for the e-stamp threshold and reads the transaction-fee feature flag. The
 * cached fee and threshold values fill the two info bottom sheets. getEIPOOrderAndBalance is
 * called separately and loads the order paired with the RDN balance. Analytics helpers forward
 * taps, and detachView disposes the fee subscription.
 */
package sen.com.stock.fragments.stockEIPODetails.offerInfo

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercentFormat
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.utils.RxBus
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.stock.manager.StockAnalyticManager
import id.co.brasaren.core.stock.manager.StockManager
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.utils.StockRxEvent

class StockEIPODetailsOfferPresenter @Inject constructor(
    private val stockManager: StockManager,
    private val stockAnalyticManager: StockAnalyticManager

) : BasePresenter<StockEIPODetailsOfferView>() {
    private var comp: String? = null
    private var code: String? = null
    /**
     * Set from the remote feature config in onReady. It stays false before that, and also when the
     * config's isEnable is null.
     */
    var isTransactionFeeEnable = false
    /**
     * Stays zero unless the fetched config reports e-stamp as enabled; the stamp-fee info sheet
     * formats this value.
     */
    private var stampThreshold = 0.0

    /**
     * Percentage, minimum and maximum come only from the latest EventEIpoFee on RxBus. Until one
     * arrives, the transaction-fee sheet shows zeros.
     */
    private var feePercentage: Double = 0.0
    private var feeMin: Double = 0.0
    private var feeMax: Double = 0.0

    private var feeDisposable = CompositeDisposable()

    fun setCode(code: String?) {
        this.code = code
    }

    fun setCompanyName(comp: String?) {
        this.comp = comp
    }

    private fun getConfigs() {
        isTransactionFeeEnable = ConfigFacade.getFeatureConfig<String>(
            "STOCK_EIPO_TRANSACTION_FEE_SECTION"
        ).isEnable.orDefault(false)
    }

    override fun onReady() {
        super.onReady()

        if (code.isNullOrEmpty()) {
            v.onEIPOCodeRequired()
            return
        }

        listenRxEvent()
        getEIpoConfigs()
        getConfigs()
    }

    fun getEIPOOrderAndBalance(code: String) {
        v.showLoadingData()

        subscribe {
            stockManager.getEIPOOrder(code).pairWith(stockManager.getRDNBalance())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // The order and the balance arrive together as a pair, and a null
                    // cashAvailable becomes zero. Loading is hidden only on this success path; the
                    // error path leaves that to failedLoadData.
                    v.successLoadOrder(it.first, it.second.cashAvailable.orZero())
                    v.hideLoadingData()
                }, {
                    v.failedLoadData(it)
                })
        }
    }

    private fun getEIpoConfigs() = subscribe {
        stockManager.getEIPOConfigs()
            .mapDefaultThreading()
            .mapNetworkErrors()
            .subscribe({
                // The threshold changes only when eStamp.enabled is exactly true. Otherwise, and
                // on any error, which the empty handler ignores, the earlier value stays.
                if (it.eStamp?.enabled == true) {
                    stampThreshold = it.eStamp?.threshold.orZero()
                }
            }, {
            })
    }

    fun onTransactionFeeInfoClicked() {
        val title = getString(R.string.STOCK_E_IPO_TRANSACTION_FEE_INFO_TITLE).orEmpty()
        val description = getString(
            R.string.STOCK_E_IPO_TRANSACTION_FEE_INFO,
            feePercentage.toPercentFormat(),
            feeMin.toRupiah(),
            feeMax.toRupiah()
        ).orEmpty()
        val boldText = getString(R.string.STOCK_E_IPO_TRANSACTION_FEE_INFO_BOLD)

        v.showBottomSheetInfo(
            title = title,
            desc = description,
            spanClick = boldText
        )
    }

    fun onStampFeeInfoClicked() {
        val title = getString(R.string.STOCK_E_IPO_E_STAMP_FEE_INFO_TITLE).orEmpty()
        val description = getString(
            R.string.STOCK_E_IPO_E_STAMP_FEE_INFO,
            stampThreshold.toRupiah()
        ).orEmpty()

        v.showBottomSheetInfo(
            title = title,
            desc = description
        )
    }

    fun trackClickReOrderEIpo(stockCode: String?) {
        stockAnalyticManager.trackClickReOrderEIpo(stockCode.orEmpty())
    }

    fun trackClickTotalDropDownEIpo() {
        // These tooltip and dropdown trackers always send the fixed label "order detail".
        stockAnalyticManager.trackClickTotalDropDownEIpo("order detail")
    }

    fun trackClickFeeToolTipEIpo() {
        stockAnalyticManager.trackClickFeeToolTipEIpo("order detail")
    }

    fun trackClickMateraiToolTipEIpo() {
        stockAnalyticManager.trackClickMateraiToolTipEIpo("order detail")
    }

    private fun listenRxEvent() {
        // Clearing first means a repeated onReady keeps only one fee listener instead of adding
        // another.
        feeDisposable.clear()
        feeDisposable.add(
            RxBus.listen(StockRxEvent.EventEIpoFee::class.java).subscribe {
                feePercentage = it.feePercent
                feeMin = it.feeMin
                feeMax = it.feeMax
            }
        )
    }

    override fun detachView() {
        // Disposing before the base detach stops fee events from updating this presenter after the
        // view is gone.
        feeDisposable.dispose()
        super.detachView()
    }
}
