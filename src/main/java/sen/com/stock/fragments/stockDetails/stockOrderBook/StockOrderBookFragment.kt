/*
 * Shows a stock's order book as two lists, bids and asks, each held in its own adapter and filled
 * by the presenter. initView reads the code and click flag from the arguments, wires up both
 * lists, then hands control to the presenter with onReady. The presenter answers through the view
 * callbacks: a full load, then single-row adds, updates and deletes, or errors. Each row change
 * recomputes the total-lot footer, and a full load also reports the best bid and ask to an
 * optional listener. Streaming stops in onPause and restarts in onResume once content is
 * initiated.
 */
package sen.com.stock.fragments.stockDetails.stockOrderBook

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.core.widget.NestedScrollView
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.layout.customView.spotlightView.SpotlightItem
import id.co.brasaren.base.layout.extentions.multipleSpotlightNew
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockQuotes
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_order_book_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockOrderBookFragment :
    BaseStockDetailsTabFragment(),
    StockOrderBookView {

    @Inject
    lateinit var presenter: PStockOrderBook
    /**
     * Read from ENABLE_CLICK in initView. When false, rows get no click handlers and the presenter
     * is told so for the spotlight.
     */
    private var isItemClickable = true
    /**
     * Both listeners are set directly on the instance in newInstance, not in the arguments Bundle,
     * so a fragment the system recreates from its Bundle has them null and their callbacks are
     * skipped.
     */
    private var onValueUpdateListener: StockTradingInfoListener.OnValueUpdatedListener? = null
    private var onTopBidAndAskListener: StockTradingInfoListener.OnTopBidAndAskListener? = null

    private val buyAdapter = StockOrderBookAdapter("BUY")
    private val sellAdapter = StockOrderBookAdapter("SELL")

    companion object {

        fun newInstance(
            code: String?,
            onValueUpdateListener: StockTradingInfoListener.OnValueUpdatedListener? = null,
            enableClick: Boolean = true,
            onTopBidAndAskListener: StockTradingInfoListener.OnTopBidAndAskListener? = null,
            isObservingTradingTime: Boolean = false
        ) =
            StockOrderBookFragment().apply {
                arguments = Bundle().apply {
                    putString("CODE", code)
                    putBoolean("ENABLE_CLICK", enableClick)
                    putBoolean("IS_OBSERVING_TRADING_TIME", isObservingTradingTime)
                }
                this.onValueUpdateListener = onValueUpdateListener
                this.onTopBidAndAskListener = onTopBidAndAskListener
            }
    }

    override fun injectComponent(component: StockSubComponent) {
        component.inject(this)
    }

    override fun setContentView(): Int {
        return R.layout.stock_order_book_fragment
    }

    override fun notKYCImage(): Int = R.drawable.img_blur_stock_order_book

    override fun initView() {
        super.initView()
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // A missing argument falls back to true, matching the default in newInstance.
        isItemClickable = arguments?.getBoolean("ENABLE_CLICK") ?: true

        ViewUtils.disableNestedScroll(rvBuy, rvSell, nsv)

        ViewUtils.setupRecyclerView(
            rvBuy,
            buyAdapter
        )
        ViewUtils.setupRecyclerView(
            rvSell,
            sellAdapter
        )

        if (isItemClickable) {
            buyAdapter.setOnItemClick { data, position ->
                presenter.onBuyClicked(data)
            }
            sellAdapter.setOnItemClick { data, position ->
                presenter.onSellClicked(data)
            }
        }

        // Measured width is known only after layout, so this waits for the first global layout,
        // removes itself so it runs once, and passes the width to the adapter.
        rvBuy.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rvBuy.viewTreeObserver.removeOnGlobalLayoutListener(this)
                buyAdapter.setVParentWidth(rvBuy.measuredWidth)
            }
        })

        rvSell.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                rvSell.viewTreeObserver.removeOnGlobalLayoutListener(this)
                sellAdapter.setVParentWidth(rvSell.measuredWidth)
            }
        })
        // These calls come last so both adapters and the click flag are set before the presenter
        // starts pushing data.
        presenter.setStockCode(arguments?.getString("CODE"))
        presenter.setSpotlight(isItemClickable)
        presenter.onReady()
    }

    override fun onResume() {
        // Streaming is stopped in onPause, so it is restarted here, but only after the content has
        // been initiated.
        if(getContentInitiated()){
            presenter.continueStream()
        }
        super.onResume()
    }

    /**
     * Posts to the buy list if its adapter has rows, otherwise the sell list, so the spotlight
     * runs after that view's layout. The item count is force-unwrapped. On close, the activity's
     * nsv scroll view is flung to a stop and scrolled to the top. If the lookup throws, it stays
     * null and no scrolling happens.
     */
    override fun showOrderBookClickableSpotlight() {
        (if (rvBuy.adapter?.itemCount!! > 0) rvBuy else rvSell).post {
            val scrollView = try {
                activity?.findViewById<NestedScrollView>(R.id.nsv)
            } catch (e: Exception) {
                null
            }
            multipleSpotlightNew(
                items = listOf(
                    SpotlightItem().apply {
                        view = tvAskLabel
                        titleRes = R.string.STOCK_ORDER_BOOK_SPOTLIGHT_ASK_TITLE
                        descRes = R.string.STOCK_ORDER_BOOK_SPOTLIGHT_ASK_DESC
                    },
                    SpotlightItem().apply {
                        view = tvBidLabel
                        titleRes = R.string.STOCK_ORDER_BOOK_SPOTLIGHT_BID_TITLE
                        descRes = R.string.STOCK_ORDER_BOOK_SPOTLIGHT_BID_DESC
                    }
                ),
                customTag = StockOrderBookFragment::class.java.name + "_OrderBook",
                closeListener = {
                    scrollView?.fling(0)
                    scrollView?.smoothScrollTo(0, 0)
                }
            )
        }
    }

    /**
     * Clears both sides before showing loaders, and hides the footer until quotes arrive.
     */
    override fun showLoadingOrderBook() {
        buyAdapter.clear()
        sellAdapter.clear()
        buyAdapter.showLoader()
        sellAdapter.showLoader()
        ViewUtils.gone(vSumOfVolumes)
    }

    /**
     * The first quote of each side is reported as the highest bid and lowest ask, so each list is
     * expected best-first. An empty side reports null.
     */
    override fun successLoadOrderBook(closePrice:Double,buyQuotes: List<StockQuotes>, sellQuotes: List<StockQuotes>) {
        buyAdapter.apply {
            lastPrice = closePrice
            hideLoader()
            addItems(buyQuotes)
        }

        sellAdapter.apply {
            lastPrice = closePrice
            hideLoader()
            addItems(sellQuotes)
        }

        sumOfVolumes()
        onTopBidAndAskListener?.onTopBidAndAsk(
            highestBid = buyQuotes.firstOrNull()?.price,
            lowestAsk = sellQuotes.firstOrNull()?.price
        )
    }

    /**
     * The retry action calls checkStatusAccount rather than reloading the order book directly.
     */
    override fun failedLoadOrderBook(message: String) {
        buyAdapter.hideLoader()
        sellAdapter.hideLoader()
        showError(message, getString(R.string.TRY_AGAIN)) { presenter.checkStatusAccount() }
    }

    override fun notifyItemClicked(price: Double) {
        onValueUpdateListener?.onUpdate(price)
    }

    /**
     * For example, pos 3 inserts at index 3. A type other than BUY or SELL changes neither
     * adapter, but the footer is still recomputed.
     */
    override fun addOrderBook(type: String, quotes: StockQuotes, pos: Int) {
        // position 9 is appended to the end of the list
        if (type == "BUY") {
            if(pos == 9){
                buyAdapter.addItem(quotes)
            } else {
                buyAdapter.addItem(quotes, pos)
            }
        } else if (type == "SELL") {
            if(pos == 9){
                sellAdapter.addItem(quotes)
            } else {
                sellAdapter.addItem(quotes, pos)
            }
        }

        sumOfVolumes()
    }

    /**
     * pos indexes into the adapter of the given side, and an unknown type leaves both lists
     * unchanged.
     */
    override fun updateOrderBook(type: String, quotes: StockQuotes, pos: Int) {
        if (type == "BUY") {
            buyAdapter.updateItem(quotes, pos)

        } else if (type == "SELL") {
            sellAdapter.updateItem(quotes, pos)
        }

        sumOfVolumes()
    }


    override fun deleteOrderBook(type: String, pos: Int) {
        if (type == "BUY") {
            buyAdapter.remove(pos)
        } else if (type == "SELL") {
            sellAdapter.remove(pos)
        }

        sumOfVolumes()
    }

    /**
     * Null rows and null lots count as zero through orZero. For example, bid lots 10 and 5 with no
     * asks give 15 and 0, and the footer is shown. If both totals are zero, it is hidden.
     */
    private fun sumOfVolumes() {
        var sumBids = 0L

        getBuyOrderBookList().forEach {
            sumBids += orZero(it?.lot)
        }

        var sumAsks = 0L

        getSellOrderBookList().forEach {
            sumAsks += orZero(it?.lot)
        }

        if (sumAsks > 0 || sumBids > 0) {
            tvSumBid.text = sumBids.format()
            tvSumAsk.text = sumAsks.format()
            ViewUtils.visible(vSumOfVolumes)
        } else {
            ViewUtils.gone(vSumOfVolumes)
        }
    }

    /**
     * Returns the adapter's own list, which sumOfVolumes reads to total the lots.
     */
    override fun getBuyOrderBookList(): ArrayList<StockQuotes?> {
        return buyAdapter.getItems()
    }

    override fun getSellOrderBookList(): ArrayList<StockQuotes?> {
        return sellAdapter.getItems()
    }


    override fun onDestroy() {
        super.onDestroy()
        log("ws Destroy " + activity?.javaClass?.simpleName)
    }

    /**
     * Stops the order book stream each time the fragment leaves the foreground. onResume restarts
     * it.
     */
    override fun onPause() {
        super.onPause()
        presenter.terminateOrderBook()
    }

    /**
     * The missing code is reported with fatalError, using the sell-limit order's code-required
     * message.
     */
    override fun showErrorStockCodeRequired() {
        fatalError(
            getString(
                R.string.MT_SELL_LIMIT_ORDER_ERROR_CODE_REQUIRED
            )
        )
    }
}
