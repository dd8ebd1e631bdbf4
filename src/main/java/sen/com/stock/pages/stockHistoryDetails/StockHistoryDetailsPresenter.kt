/*
 * Drives the stock order history details screen. The setters store the order number, date and
 * bonus flag, and onReady reads them to choose between regular trade details from StockManager and
 * a bonus transaction from EngagementManager. Either result fills the order section of the view,
 * saves the ticker and starts a second request for the stock's code and name. Related stop loss /
 * take profit orders reach the view only when remote config allows them. The trade and stock
 * sections each report their own loading, success and failure to the view.
 */
package sen.com.stock.pages.stockHistoryDetails

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.base.core.config.AppVersion
import id.co.brasaren.base.layout.stock.model.stoploss_takeprofit.StockSLTPRelatedOrderModel
import id.co.brasaren.base.layout.stock.utils.BaseStockUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.engagement.manager.EngagementManager
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.model.config.StopLossTakeProfitConfigModel
import id.co.brasaren.core.stock.utils.StockUtils
import javax.inject.Inject

class StockHistoryDetailsPresenter @Inject constructor(
    private val manager: StockManager,
    private val engagementManager: EngagementManager,
    private val appVersion: AppVersion,
) : BasePresenter<StockHistoryDetailsView>() {

    /**
     * Null until a trade or bonus load succeeds; onStockDetailsClicked relies on it being set by
     * then.
     */
    private var tickerCode: String? = null
    /**
     * Empty means no usable order number, which onReady treats as fatal.
     */
    private var idxOrderNo = ""
    private var date = ""
    /**
     * Only true selects the bonus path; false and null both load regular trade details.
     */
    private var bonus: Boolean? = false

    // True only when the remote feature is enabled and regular stop loss / take profit is on for this app version
    private val slTpConfigON by lazy {
        ConfigFacade.getFeatureConfig<StopLossTakeProfitConfigModel>(
            "STOCK_STOP_LOSS_TAKE_PROFIT", defaultValue = StopLossTakeProfitConfigModel()
        ).let { config ->
            config.isEnable ?: false && config.data?.isRegularON(appVersion.versionCode) ?: false
        }
    }

    companion object {
        private const val STATUS_MATCHED = "2"
    }

    fun setDate(date: String?) {
        this.date = date.orEmpty()
    }

    fun setBonus(bonus: Boolean) {
        this.bonus = bonus
    }

    /**
     * On null or empty input the field keeps its previous value, so onReady also sees it empty and
     * reports the error again.
     */
    fun setIdxOrderNo(idxOrderNo: String?) {
        if (idxOrderNo.isNullOrEmpty()) {
            v.fatalError("Invalid Order Number")
        } else this.idxOrderNo = idxOrderNo
    }

    /**
     * The config is read lazily on the first call with non-null data, and that result is cached
     * for the presenter's lifetime.
     */
    fun setSLTPData(sltpData: StockSLTPRelatedOrderModel?) {
        if (sltpData != null && slTpConfigON) {
            v.loadOrderRelatedTransaction(sltpData)
        }
    }

    /**
     * The setters must run before this, since it reads bonus and idxOrderNo; showBonus is sent
     * even when the order number is invalid.
     */
    override fun onReady() {
        v.showBonus(bonus == true)
        if (idxOrderNo.isEmpty()) {
            v.fatalError("Invalid Order Number")
        } else {
            if (bonus == true)
                loadBonusDetails()
            else
                loadTradeDetails()
        }
    }

    private fun loadTradeDetails() {
        v.showLoadingTradeDetails()
        subscribe {
            manager.getTradeDetailsInfo(StockUtils.AccountType.REG.name, idxOrderNo)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.showOrderIDs(it.idxOrderId.orEmpty())
                    v.showOrderDetails(
                        it.side.orEmpty(),
                        it.orderStatus.orEmpty(),
                        it.orderStatusMessage,
                        it.transactionTime.orEmpty(),
                        it.matchedPrice.orZero(),
                        it.fee,
                        it.lot.orZero(),
                        it.value.orZero(),
                        BaseStockUtils.getOrderType(it.type.orEmpty()),
                    )
                    // The ticker is stored before the stock request, so navigation works even if
                    // loading the stock details fails.
                    tickerCode = it.stockCode.orEmpty()
                    loadStockDetails(it.stockCode.orEmpty())
                    v.successLoadTradeDetails()
                }, {
                    v.failedLoadTradeDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    private fun loadBonusDetails() {
        v.showLoadingTradeDetails()
        subscribe {
            // Bonus transactions are looked up by the numeric form of the order number, so this
            // path expects idxOrderNo to hold digits.
            engagementManager.getBonusStockHistoryTransactionById(idxOrderNo.toInt()).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadTradeDetails()
                    // There is no status description here, and the total is price times volume:
                    // for example, price 1000 and volume 200 give 200000.
                    v.showOrderDetails(
                        it?.side.orEmpty(),
                        sen.com.stock.utils.StockUtils.getOrderStatus(it.status),
                        null,
                        it.createdAt.orEmpty(),
                        it.price.orZero(),
                        it.fee.orZero(),
                        it.lot.toInt(),
                        it.price * it.volume,
                        it.type
                    )
                    // The bonus code carries a "BONUS-" prefix that is removed to get the ticker,
                    // so "BONUS-ABCD" becomes "ABCD".
                    tickerCode = it.code.replace("BONUS-", "")
                    loadStockDetails(tickerCode.orEmpty())
                }, {
                    v.failedLoadTradeDetails(it.localizedMessage.orEmpty())
                })
        }
    }

    /**
     * Its failure is reported to the stock section only, so order details already shown stay on
     * screen.
     */
    private fun loadStockDetails(tickerCode: String) {
        v.showLoadingStockDetails()
        subscribe {
            manager.getStockAbout(tickerCode).mapDefaultThreading().mapNetworkErrors().subscribe({
                v.successLoadStockDetails()
                v.showStockDetails(
                    it.code.orEmpty(),
                    it.name.orEmpty()
                )
            }, {
                v.failedLoadStockDetails(it.localizedMessage.orEmpty())
            })
        }
    }

    /**
     * This expects tickerCode to have been set by a successful trade or bonus load.
     */
    fun onStockDetailsClicked() {
        v.toStockDetailsPage(tickerCode!!)
    }
}
