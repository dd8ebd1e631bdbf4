/*
 * Loads one asset's order book over the network and can keep it current from a stream, turning
 * each snapshot into bid and ask rows sized for bar charts. onReady checks assetId, fetches once,
 * then tells the view through successLoadConfig when the config enables streaming. streamOrderBook
 * and terminateOrderBook are public and start or stop the stream. Network and stream results both
 * pass through updateOrderBook, which trims each side, finds the largest quantity across both
 * sides and sets each row's chartBarPercentage. loadingOrderBook is shared state that keeps
 * refreshOrderBook from starting a second fetch while one is running.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.coin.utils.coinGetBigDecimalValue
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.coin.manager.CoinDataManager
import id.co.brasaren.core.coin.manager.StreamCoinManager
import id.co.brasaren.core.coin.model.CoinQuote
import id.co.brasaren.core.coin.model.websocket.Type
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import kotlin.math.max

import timber.log.Timber

class CoinTransactionTradingOrderBookPresenter @Inject constructor(
    private val coinDataManager: CoinDataManager,
    private val streamManager: StreamCoinManager,
    private val configManager: ConfigManager,
    private val userManager: UserManager
) : BasePresenter<CoinTransactionTradingOrderBookView>() {

    var source: String? = null
    private var assetId: String? = null
    /**
     * Null until the first loadData call, then true while a fetch runs and false once it succeeds
     * or fails.
     */
    private var loadingOrderBook: Boolean? = null
    var quoteCurrency: String? = null
    private var enableSpotlight: Boolean = false
    /**
     * Caps rows per side through List.take; a negative value would make take throw.
     */
    var maxItem: Int = DEFAULT_MAX_ITEM

    override fun onReady() {
        // setAssetId must run before onReady; otherwise the view gets fatalError and no load
        // starts.
        if (assetId.isNullOrEmpty()) {
            v.fatalError("Invalid Asset Id")
            return
        }

        loadData()
        loadConfig()
    }

    fun setAssetId(assetId: String?) {
        // A null argument is ignored and the earlier asset id stays in place.
        assetId?.let { this.assetId = it }
    }

    fun setSpotlight(itemClickable: Boolean) {
        enableSpotlight = itemClickable
    }

    fun refreshOrderBook() {
        // Comparing with false rather than true means nothing happens before the first load or
        // while a fetch is in flight; the user must also be coin-KYC verified.
        if (loadingOrderBook == false) {
            if (userManager.getSavedUserStatus().coinKYCVerified()) {
                loadData()
            }
        }
    }

    private fun loadConfig() {
        if (configManager.getSavedConfig().isOrderBookStreamEnabled()) {
            v.successLoadConfig()
        }
    }

    /**
     * Sets the loading flag and shows loading before subscribing, and both result branches clear
     * the flag, so refreshOrderBook can run again afterwards.
     */
    private fun loadData() {
        loadingOrderBook = true
        v.showLoadingOrderBook()

        subscribe {
            // Null asset id or quote currency are sent as empty strings.
            return@subscribe coinDataManager
                .getCoinOrderBook(assetId ?: "", quoteCurrency ?: "")
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        updateOrderBook(it.bids, it.asks)
                        loadingOrderBook = false
                    },
                    { e ->
                        v.failedLoadOrderBook(e.localizedMessage ?: "")
                        loadingOrderBook = false
                    }
                )
        }
    }

    fun streamOrderBook() {
        // The stream may be null; filter drops messages without an assetId, missing bid or ask
        // lists become empty lists, and stream errors are ignored, so the last shown book stays on
        // screen.
        assetId?.let { assetId ->
            streamManager
                .streamOrderBook(assetId, quoteCurrency ?: "")
                ?.mapDefaultThreading()
                ?.filter {
                    it.assetId != null
                }
                ?.subscribe(
                    { response ->
                        updateOrderBook(response.bids ?: emptyList(), response.asks ?: emptyList())
                    },
                    {
                        // no-op
                    }
                )?.let {
                    // The stream's disposable goes to the same subscribe helper that loadData
                    // uses.
                    subscribe {
                        it
                    }
                }
        }
    }

    private fun updateOrderBook(bids: List<CoinQuote>, asks: List<CoinQuote>) {
        val calculatedBuy = bids.take(maxItem)
        val calculatedSell = asks.take(maxItem)

        // One maximum across both sides keeps buy and sell bars on the same scale.
        val highestOrder = getHighestVolume(
            mutableListOf<CoinQuote>().apply {
                addAll(calculatedBuy)
                addAll(calculatedSell)
            }
        )

        v.successLoadOrderBook(
            bids = mapChartBarLength(calculatedBuy, highestOrder),
            asks = mapChartBarLength(calculatedSell, highestOrder)
        )
    }

    fun terminateOrderBook() {
        assetId?.let { assetId ->
            if (configManager.getSavedConfig().isOrderBookStreamEnabled()) {
                // The outer let already ensures assetId is not null, so this returns only for an
                // empty id.
                if (this.assetId.isNullOrEmpty()) return
                streamManager
                    .sendMessageOrderBook(
                        assetId,
                        Type.TERMINATE,
                        quoteCurrency = quoteCurrency ?: ""
                    )

                refresh()
            }
        }
    }

    private fun getHighestVolume(items: List<CoinQuote>): BigDecimal {
        // With no rows, maxByOrNull yields null and the extension receives null.
        return items.maxByOrNull { it.quantityLabel.coinGetBigDecimalValue() }
            ?.quantityLabel.coinGetBigDecimalValue()
    }

    private fun mapChartBarLength(
        items: List<CoinQuote>,
        highestVolume: BigDecimal
    ): List<CoinQuote> {
        val newItem = mutableListOf<CoinQuote>()

        for (item in items) {
            val currentVolume = item.quantityLabel.coinGetBigDecimalValue()
            val percentage = try {
                if (highestVolume > BigDecimal.ZERO) {
                    // The quotient keeps currentVolume's scale, then toInt drops any fraction. For
                    // example, 3 of 7 gives 300/7, rounded HALF_EVEN at scale 0 to 43; 0.3 of 50
                    // gives 30.0/50 = 0.6, which becomes 0 and is later raised to 1.
                    currentVolume
                        .multiply(BigDecimal.valueOf(100))
                        .divide(highestVolume, RoundingMode.HALF_EVEN)
                        .toInt()
                } else {
                    // A maximum of zero or less gives every row 0 before the floor below.
                    0
                }
            } catch (e: Throwable) {
                // Any arithmetic failure is logged, under LogWrapper's tag when one is set, and
                // the row falls back to 0.
                val wrapper = LogWrapper
                val message = cleanPercentageToEscapeFormatter(null)
                if (wrapper.hasSetTag()) {
                    Timber.tag(with(LogWrapper) { wrapper.TAG }).e(e, message)
                } else {
                    Timber.e(e, message)
                }
                0
            }

            // Every bar is drawn with at least 1 percent width
            item.chartBarPercentage = max(1, percentage)
            // The same CoinQuote objects are changed in place and returned; no copies are made.
            newItem.add(item)
        }

        return newItem
    }

    fun onBuyClicked(item: CoinQuote) {
        v.notifyItemClicked(item.price)
    }

    /**
     * Buy and sell clicks both pass only the price, so the view cannot tell which side was tapped.
     */
    fun onSellClicked(item: CoinQuote) {
        v.notifyItemClicked(item.price)
    }

    companion object {
        const val DEFAULT_MAX_ITEM = 10
    }
}
