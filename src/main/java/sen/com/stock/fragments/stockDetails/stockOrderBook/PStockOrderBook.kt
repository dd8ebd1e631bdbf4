/*
 * Shows a stock's order book. It first checks that the user's stock KYC status is verified, then
 * loads quotes, the last price and the user's open orders together. When streaming is on in the
 * saved config and trading is open, it applies live ticker updates to the rows the view holds.
 * Each row gets a bar percentage relative to the largest lot on either side, held in highestQuote,
 * and an isOpen flag when its price matches an open order. Inserts made during streaming keep each
 * side to ten visible rows, parking extra quotes in a per-side overflow list. The loadingOrderBook
 * and isStreamLoaded flags stop the initial load and the stream subscription from running twice at
 * once.
 */
package sen.com.stock.fragments.stockDetails.stockOrderBook

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.minWait
import id.co.brasaren.base.android.utils.threeSomeWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.storage.manager.UtilsManager
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.kyc.manager.KYCManager
import id.co.brasaren.core.kyc.utils.KYCStatusType
import id.co.brasaren.core.kyc.utils.KYCSummaryType
import id.co.brasaren.core.stock.manager.StockManager
import id.co.brasaren.core.stock.manager.StreamManager
import id.co.brasaren.core.stock.model.openOrder.OpenOrderResponse
import id.co.brasaren.core.stock.model.stockDetails.StockQuotes
import id.co.brasaren.core.stock.model.stockOrderBook.StockOrderBookTicker
import id.co.brasaren.core.stock.model.webSocket.Type
import io.reactivex.Single
import javax.inject.Inject

/**
 * The rows live in the view's buy and sell lists. This presenter reads them back through v on
 * every tick and changes them only through v's add, update and delete calls, so each position it
 * computes is an index into those lists.
 */
class PStockOrderBook @Inject constructor(
    private val manager: StockManager,
    private val streamManager: StreamManager,
    private val configManager: ConfigManager,
    private val kycManager: KYCManager,
    private val utilsManager: UtilsManager
) : BasePresenter<StockOrderBookView>() {

    /**
     * Must be set before onReady. loadInitialData dereferences it with !!, so onReady's empty
     * check is what keeps that from failing.
     */
    private var stockCode: String? = null
    /**
     * Set only on a VERIFIED KYC result; continueStream refuses to stream without it.
     */
    private var isVerifiedUser: Boolean = false
    private var enableSpotlight: Boolean = false
    /**
     * True from the moment a stream subscription is made until it errors or terminateOrderBook
     * runs, so streamOrderBook does not open a second one meanwhile.
     */
    private var isStreamLoaded = false
    /**
     * Quote with the largest lot across both sides; every chartPercentage is a share of its lot.
     */
    private var highestQuote: StockQuotes? = null
    /**
     * Overflow rows per side. Quotes ranked past the last visible index are kept here, and the
     * last one added is restored when a visible row is deleted. They are not kept in price order.
     */
    private var savedBuyQuotes = arrayListOf<StockQuotes>()
    private var savedSellQuotes = arrayListOf<StockQuotes>()
    /**
     * Index of the last visible row, so addOrderBook keeps each side to ten rows.
     */
    private val lastIndex = 9
    /**
     * True while loadInitialData runs; checkStatusAccount returns early then, so repeated calls do
     * not start overlapping loads.
     */
    private var loadingOrderBook = false
    /**
     * Distinct prices of the user's open orders, with a missing price mapped to zero; checkIsOpen
     * compares quote prices against these by exact equality.
     */
    private var openOrders: List<Double> = listOf()

    override fun onReady() {
        // Without a stock code nothing is loaded and the view shows an error instead.
        if (stockCode.isNullOrEmpty()) {
            v.showErrorStockCodeRequired()
            return
        }

        checkStatusAccount()
    }

    fun setStockCode(stockCode: String?) {
        // A null argument is ignored, so an earlier code stays in place.
        stockCode?.let { this.stockCode = it }
    }

    fun setSpotlight(itemClickable: Boolean) {
        this.enableSpotlight = itemClickable
    }

    fun checkStatusAccount() {
        if (loadingOrderBook) return

        subscribe {
            kycManager.getKYCSummary(KYCSummaryType.STOCK)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe(
                    {
                        // Only VERIFIED goes on to load; every other status leaves the screen as
                        // it is, with no load and no error shown.
                        when (it.stockKYCStatusType) {
                            KYCStatusType.VERIFIED -> {
                                isVerifiedUser = true
                                loadInitialData()
                            }
                            else -> {
                            }
                        }
                    },
                    {
                        // A failing KYC request is reported with its message, or an empty string
                        // when it has none.
                        v.failedLoadOrderBook(it.localizedMessage.orEmpty())
                    }
                )
        }
    }

    private fun runStream() {

        // With streaming off in the saved config, the book stays as the initial load left it.
        if (!configManager.getSavedConfig().isOrderBookStreamEnabled()) {
            return
        }

        subscribe {
            // The trading-time request goes through minWait with THRESHOLD before the open check
            // decides whether to stream. A failure is swallowed, so no stream starts.
            manager.getTradingTime()
                .minWait(THRESHOLD)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ tradingTime ->
                    if (tradingTime.tradingOpen()) {
                        streamOrderBook()
                    }
                }, { })
        }
    }

    fun continueStream() {
        // Resumes streaming, but only for verified users with the config flag on.
        if (!configManager.getSavedConfig().isOrderBookStreamEnabled() || !isVerifiedUser) return
        // The stream starts before trading time is checked. If the market turns out to be closed,
        // the check below tears it down again through terminateOrderBook.
        streamOrderBook()

        subscribe {
            manager.getTradingTime()
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    if (!it.tradingOpen()) {
                        terminateOrderBook()
                    }
                }, { })
        }
    }

    private fun loadInitialData() {
        loadingOrderBook = true
        v.showLoadingOrderBook()

        subscribe {
            // Quotes, last price and open orders are fetched together. A failing open-orders
            // request becomes an empty response, so the book still loads, just with no row marked
            // open.
            manager.getStockQuotes(stockCode!!).threeSomeWith(
                manager.getStockPrice(stockCode!!),
                manager.getOpenOrders(stockCode = stockCode)
                    .onErrorResumeNext { Single.just(OpenOrderResponse()) }
            ).mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ data ->
                    data.third?.let { response ->
                        openOrders = response.orders
                            ?.distinctBy { it.priceOrder }
                            ?.map { it.priceOrder.orZero() }
                            ?: listOf()
                    }

                    val buyQuotes = data.first.buySide?.quotes ?: listOf()
                    val sellQuotes = data.first.sellSide?.quotes ?: listOf()

                    // Scale reference: with buy lots 200 and 500 and a sell lot of 1000,
                    // highestQuote is the 1000-lot quote and the 500-lot row gets 50.
                    val highestQuote = (buyQuotes + sellQuotes).maxByOrNull { it.lot }
                    this.highestQuote = highestQuote

                    // Percentages are written into the quote objects themselves, so buyItems and
                    // sellItems below carry them.
                    data.first.buySide?.quotes?.forEach { quote ->
                        updateChartPercentage(quote, highestQuote)
                    }
                    data.first.sellSide?.quotes?.forEach { quote ->
                        updateChartPercentage(quote, highestQuote)
                    }

                    // DEFAULT_STOCK_PRICE is used when the price response has no close.
                    val stockPrice =
                        data.second.close ?: DEFAULT_STOCK_PRICE
                    val buyItems = processListQuotes(buyQuotes)
                    val sellItems = processListQuotes(sellQuotes)

                    v.successLoadOrderBook(stockPrice, buyItems, sellItems)
                    // The spotlight check runs only when enabled and when at least one side has
                    // quotes.
                    if (enableSpotlight) {
                        if (!data.first.buySide?.quotes.isNullOrEmpty() ||
                            !data.first.sellSide?.quotes.isNullOrEmpty()
                        ) {
                            eligibleForSpotlight()
                        }
                    }
                    // Streaming is attempted only after the snapshot reaches the view, so ticks
                    // apply to rows already there.
                    runStream()
                    loadingOrderBook = false
                }, {
                    v.failedLoadOrderBook(it.localizedMessage.orEmpty())
                    loadingOrderBook = false
                })
        }
    }

    private fun eligibleForSpotlight() {
        subscribe {
            // A successful eligibility call shows the clickable-row spotlight; its error is
            // ignored.
            utilsManager.getSpotlightStockOrderBooksEligible()
                .subscribe({
                    v.showOrderBookClickableSpotlight()
                }, {

                })
        }
    }

    private fun streamOrderBook() {
        if (isStreamLoaded) return

        stockCode?.let { stockCode ->
            isStreamLoaded = true
            // The flag is set before subscribing, and an error resets it so a later call can
            // subscribe again. Ticks for other tickers are dropped. The disposable is handed to
            // subscribe like the presenter's other requests.
            streamManager.streamOrderBook(stockCode)?.mapDefaultThreading()
                ?.subscribe({
                    if (it.ticker == stockCode) {
                        updateOrderBook(it)
                    }
                }, { isStreamLoaded = false })
                ?.let { disposable ->
                    subscribe { disposable }
                }
        }
    }

    /**
     * Applies one ticker message. Each side's quotes are merged into the view's list by price, and
     * then the chart scale is checked against the largest lot now visible.
     */
    private fun updateOrderBook(t: StockOrderBookTicker?) {
        if (!t?.buyQuotes.isNullOrEmpty()) {
            t?.buyQuotes?.let { buyQuotes ->
                buyQuotes.forEach { newQuote ->
                    val existingBuyOrderBook =
                        v.getBuyOrderBookList().firstOrNull { it!!.price == newQuote.price }
                    val pos = v.getBuyOrderBookList().indexOf(existingBuyOrderBook)

                    if (existingBuyOrderBook != null) {
                        // A lot of zero removes the price level. The last saved overflow quote, if
                        // any, refills the freed slot and is then removed from the overflow list.
                        if (newQuote.lot == 0L) {
                            v.deleteOrderBook("BUY", pos)
                            if (savedBuyQuotes.isNotEmpty()) {
                                val quote = savedBuyQuotes.last()
                                addOrderBook(checkIsOpen(quote), "BUY")
                                savedBuyQuotes.removeAt(savedBuyQuotes.size - 1)
                            }
                        } else {
                            // A changed lot is rescaled against the current highestQuote before
                            // the row is redrawn; the scale itself is revisited after the loop.
                            updateChartPercentage(newQuote, highestQuote)
                            checkAndUpdateOrderBook("BUY", newQuote, pos)
                        }
                    } else {
                        // A new price with a lot of zero is ignored; any other new price is
                        // inserted at its price rank.
                        if (newQuote.lot != 0L) {
                            updateChartPercentage(newQuote, highestQuote)
                            addOrderBook(checkIsOpen(newQuote), "BUY")
                        }
                    }
                }

                // When the biggest-lot row across both sides moves to another price or changes its
                // lot, every visible row on both sides is rescaled against it. Otherwise only that
                // row is redrawn, at 100%.
                val curHighestQuote = (v.getBuyOrderBookList() + v.getSellOrderBookList())
                    .maxByOrNull { it?.lot.orZero() }
                if (curHighestQuote != null && (curHighestQuote.price != highestQuote?.price ||
                        curHighestQuote.lot != highestQuote?.lot)
                ) {
                    highestQuote = curHighestQuote
                    v.getBuyOrderBookList().forEachIndexed { index, data ->
                        if (data != null) {
                            updateChartPercentage(data, highestQuote)
                            checkAndUpdateOrderBook("BUY", data, index)
                        }
                    }
                    v.getSellOrderBookList().forEachIndexed { index, data ->
                        if (data != null) {
                            updateChartPercentage(data, highestQuote)
                            checkAndUpdateOrderBook("SELL", data, index)
                        }
                    }
                } else {
                    // This branch handles only a largest row that sits in the buy list, and
                    // highestQuote is replaced by the view's own object for it.
                    if (curHighestQuote?.price == highestQuote?.price &&
                        v.getBuyOrderBookList().contains(curHighestQuote)
                    ) {
                        highestQuote = curHighestQuote
                        curHighestQuote?.let { quote ->
                            updateChartPercentage(quote, quote)
                            checkAndUpdateOrderBook(
                                "BUY",
                                quote,
                                v.getBuyOrderBookList().indexOf(quote)
                            )
                        }
                    }
                }
            }
        }

        // Sell quotes get the same merge as buy quotes and the same rescale check afterwards.
        if (!t?.sellQuotes.isNullOrEmpty()) {
            t?.sellQuotes?.let { sellQuotes ->
                sellQuotes.forEach { newQuote ->
                    val existingSellOrderBook =
                        v.getSellOrderBookList().firstOrNull { it!!.price == newQuote.price }
                    val pos = v.getSellOrderBookList().indexOf(existingSellOrderBook)
                    if (existingSellOrderBook != null) {
                        if (newQuote.lot == 0L) {
                            v.deleteOrderBook("SELL", pos)
                            if (savedSellQuotes.isNotEmpty()) {
                                addOrderBook(savedSellQuotes.last(), "SELL")
                                savedSellQuotes.removeAt(savedSellQuotes.size - 1)
                            }
                        } else {
                            updateChartPercentage(newQuote, highestQuote)
                            checkAndUpdateOrderBook("SELL", newQuote, pos)
                        }
                    } else {
                        if (newQuote.lot != 0L) {
                            updateChartPercentage(newQuote, highestQuote)
                            addOrderBook(checkIsOpen(newQuote), "SELL")
                        }
                    }
                }

                val curHighestQuote = (v.getBuyOrderBookList() + v.getSellOrderBookList())
                    .maxByOrNull { it?.lot.orZero() }
                if (curHighestQuote != null && (curHighestQuote.price != highestQuote?.price ||
                        curHighestQuote.lot != highestQuote?.lot)
                ) {
                    highestQuote = curHighestQuote
                    v.getBuyOrderBookList().forEachIndexed { index, data ->
                        if (data != null) {
                            updateChartPercentage(data, highestQuote)
                            checkAndUpdateOrderBook("BUY", data, index)
                        }
                    }
                    v.getSellOrderBookList().forEachIndexed { index, data ->
                        if (data != null) {
                            updateChartPercentage(data, highestQuote)
                            checkAndUpdateOrderBook("SELL", data, index)
                        }
                    }
                } else {
                    // Mirror of the buy branch: only a largest row that sits in the sell list is
                    // redrawn here.
                    if (curHighestQuote?.price == highestQuote?.price &&
                        v.getSellOrderBookList().contains(curHighestQuote)
                    ) {
                        highestQuote = curHighestQuote
                        curHighestQuote?.let { quote ->
                            updateChartPercentage(quote, quote)
                            checkAndUpdateOrderBook(
                                "SELL",
                                quote,
                                v.getSellOrderBookList().indexOf(quote)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Inserts q at its price rank in the side's list. A full list moves its row at lastIndex to
     * the saved list first, and q itself is parked in the saved list when its rank is past
     * lastIndex.
     */
    private fun addOrderBook(q: StockQuotes, type: String) {
        val list: ArrayList<StockQuotes?>
        var position = 0
        var savedList: ArrayList<StockQuotes> = arrayListOf()

        when (type) {
            "BUY" -> {
                list = v.getBuyOrderBookList()
                savedList = savedBuyQuotes
                // Buy rows run from highest price down, so position becomes one past the last
                // leading row priced above q. For example, rows 105, 104, 102 and q at 103 give
                // position 2.
                for (quotes in list) {
                    if (quotes!!.price > q.price) {
                        position = list.indexOf(quotes) + 1
                    } else {
                        break
                    }
                }
            }

            "SELL" -> {
                list = v.getSellOrderBookList()
                savedList = savedSellQuotes
                for (quotes in list) {
                    // Sell rows run from lowest price up, so rows 98, 99, 101 and q at 100 give
                    // position 2.
                    if (quotes!!.price < q.price) {
                        position = list.indexOf(quotes) + 1
                    } else {
                        break
                    }
                }
            }

            else -> {
                // Any other type string changes nothing.
                return
            }
        }

        // When the rank is past the last visible index, q is parked, and a saved quote at the same
        // price is replaced rather than duplicated.
        if (position > lastIndex) {
            val existingData = savedList.firstOrNull { it.price == q.price }
            if (existingData == null) {
                savedList.add(q)
            } else {
                val savedListPos = savedList.indexOf(existingData)
                savedList[savedListPos] = q
            }
        } else {
            // A list of ten or more rows pushes its row at index 9 into the saved list before q
            // goes in. Inserting at position 3 into ten rows therefore drops the old tenth row to
            // the overflow.
            if (list.size > lastIndex) {
                val quotes = list[lastIndex]!!
                savedList.add(quotes)
                v.deleteOrderBook(type, lastIndex)
            }
            v.addOrderBook(type, q, position)
        }

        // savedList is the same list object as the field picked above, so these assignments leave
        // each field pointing at it.
        when (type) {
            "BUY" -> savedBuyQuotes = savedList
            "SELL" -> savedSellQuotes = savedList
            else -> {
            }
        }
    }

    fun terminateOrderBook() {
        // The stream flag is cleared before any other check, so a later continueStream can
        // subscribe again even when nothing below runs.
        isStreamLoaded = false
        val code = stockCode ?: return
        val isOrderBookStreamEnabled = configManager.getSavedConfig().isOrderBookStreamEnabled()
        if (isOrderBookStreamEnabled && !stockCode.isNullOrEmpty()) {
            // Sends TERMINATE for this code, calls refresh, and clears loadingOrderBook so
            // checkStatusAccount is no longer blocked.
            streamManager.subscribeOrderBook(code, Type.TERMINATE)
            refresh()
            loadingOrderBook = false
        }
    }

    /**
     * Both sides hand only the row's price to the view.
     */
    fun onBuyClicked(item: StockQuotes) {
        v.notifyItemClicked(price = item.price)
    }

    fun onSellClicked(item: StockQuotes) {
        v.notifyItemClicked(price = item.price)
    }

    /**
     * Long arithmetic truncates: lot 3 against a highest lot of 7 gives 300 / 7 = 42. With no
     * highest quote, or a highest lot of zero, the old percentage is left unchanged.
     */
    private fun updateChartPercentage(existingQuote: StockQuotes, highestQuote: StockQuotes?) {
        val maxValue = highestQuote?.lot.orZero()
        if (maxValue == 0L) return
        existingQuote.chartPercentage = (existingQuote.lot * 100) / maxValue
    }

    /**
     * Every row redraw passes through checkIsOpen, so the open flag reflects the current
     * openOrders.
     */
    private fun checkAndUpdateOrderBook(type: String, quotes: StockQuotes, pos: Int) {
        v.updateOrderBook(type, checkIsOpen(quotes), pos)
    }

    private fun processListQuotes(buySide: List<StockQuotes>): List<StockQuotes> {
        return buySide.map {
            checkIsOpen(it)
        }
    }

    /**
     * Sets isOpen on the given object and returns that same object, so the flag shows in every
     * list that holds it.
     */
    private fun checkIsOpen(quote: StockQuotes): StockQuotes {
        quote.isOpen = openOrders.firstOrNull { it == quote.price } != null
        return quote
    }

    fun checkTradingTime() {}

    companion object {
        /**
         * Shown as the price when the price response has no close.
         */
        private const val DEFAULT_STOCK_PRICE = 50.0
        /**
         * Passed to minWait on the trading-time request in runStream.
         */
        private const val THRESHOLD = 400L
    }

}
