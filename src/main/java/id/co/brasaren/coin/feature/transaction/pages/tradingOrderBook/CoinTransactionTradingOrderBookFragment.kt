/*
 * Shows a live two-sided order book, with buy quotes and sell quotes in two separate lists, and
 * drives it through a presenter that the fragment configures from its arguments. newInstance packs
 * the asset, currency, decimal places, click, source and row-limit settings into a Bundle.
 * initView copies those settings into the presenter and then builds one adapter for each side. The
 * presenter calls back through the view methods: a loading state, a full snapshot, and then
 * per-row add, update and delete calls keyed by the side string "BUY" or "SELL". onResume calls
 * presenter.onReady, successLoadConfig starts streamOrderBook, and onPause calls
 * terminateOrderBook.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingOrderBook

import android.os.Bundle
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.layout.fragments.coinOrderBook.OnValueUpdatedListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.adapters.CoinTransactionOrderBookAdapter
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionSubComponent
import id.co.brasaren.coin.feature.transaction.di.InjectionCoinTransactionFragment
import id.co.brasaren.core.coin.model.CoinQuote
import id.co.brasaren.core.coin.utils.CoinUtils
import javax.inject.Inject

class CoinTransactionTradingOrderBookFragment : InjectionCoinTransactionFragment(),
    CoinTransactionTradingOrderBookView {

    @Inject lateinit var presenter: CoinTransactionTradingOrderBookPresenter

    /**
     * Starts as true and is overwritten from the arguments in initView. It decides both whether
     * row click listeners are registered and what is passed to presenter.setSpotlight.
     */
    private var isItemClickable = true
    private lateinit var buyAdapter: CoinTransactionOrderBookAdapter
    private lateinit var sellAdapter: CoinTransactionOrderBookAdapter
    /**
     * Held as a field rather than in the arguments, so it is set only when the fragment is built
     * through newInstance. While it is null, notifyItemClicked has no effect.
     */
    private var onValueUpdateListener: OnValueUpdatedListener? = null

    // max item per orderbook
    private val maxItem: Int
        get() = arguments?.getInt(KEY_MAX_ITEM) ?: CoinTransactionTradingOrderBookPresenter.DEFAULT_MAX_ITEM

    override fun injectComponent(component: CoinTransactionSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_trading_order_book_fragment
    }

    override fun initView() {
        // The view is attached before any configuration, so the presenter can call back into this
        // fragment from then on.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.source = arguments?.getString(KEY_ORDERBOOK_SOURCE)
        presenter.maxItem = maxItem
        presenter.setAssetId(arguments?.getString(KEY_ASSET_ID))
        // Bundle.getBoolean returns false for a missing key, so the true fallback applies only
        // when arguments itself is null.
        isItemClickable = arguments?.getBoolean(KEY_ENABLE_CLICK) ?: true
        presenter.setSpotlight(isItemClickable)
        presenter.quoteCurrency = arguments?.getString(KEY_QUOTE_CURRENCY)

        // Runs last because setupAdapter reads presenter.quoteCurrency, which is assigned just
        // above.
        setupAdapter()
    }

    private fun setupAdapter() {
        buyAdapter =
            CoinTransactionOrderBookAdapter("BUY", maxItem)
        sellAdapter =
            CoinTransactionOrderBookAdapter("SELL", maxItem)
        // Uses view!!, so this requires initView to run after the fragment's view has been
        // created.
        ViewUtils.setupRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvBuy), buyAdapter, false, false)
        ViewUtils.setupRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvSell), sellAdapter, false, false)
        // When clicks are disabled, no listener is registered, so tapping a row never reaches
        // onBuyClicked or onSellClicked.
        if (isItemClickable) {
            buyAdapter.setOnItemClick { coinQuote, _ ->
                presenter.onBuyClicked(coinQuote)
            }
            sellAdapter.setOnItemClick { coinQuote, _ ->
                presenter.onSellClicked(coinQuote)
            }
        }
        // A null quote currency falls back to "IDR" for both adapters.
        buyAdapter.quoteCurrency = presenter.quoteCurrency ?: "IDR"
        // Bundle.getInt returns 0 for a missing key, so these defaults after ?: apply only when
        // arguments is null.
        buyAdapter.decimalPoint = arguments?.getInt(KEY_ASSET_DECIMAL_POINT) ?: CoinUtils.CoinKeys.COIN_DECIMAL_POINT_DEFAULT
        buyAdapter.quoteCurrencyDecimalPoint = arguments?.getInt(KEY_QUOTE_CURRENCY_DECIMAL_POINT) ?: CoinUtils.CoinKeys.COIN_QUOTE_CURRENCY_DECIMAL_POINT_DEFAULT
        sellAdapter.quoteCurrency = presenter.quoteCurrency ?: "IDR"
        sellAdapter.decimalPoint = arguments?.getInt(KEY_ASSET_DECIMAL_POINT) ?: CoinUtils.CoinKeys.COIN_DECIMAL_POINT_DEFAULT
        sellAdapter.quoteCurrencyDecimalPoint = arguments?.getInt(KEY_QUOTE_CURRENCY_DECIMAL_POINT) ?: CoinUtils.CoinKeys.COIN_QUOTE_CURRENCY_DECIMAL_POINT_DEFAULT

        // Widths are unknown until the lists are laid out, so they are passed to the adapters
        // later, from layout callbacks.
        refreshWidthMeasurement()
    }

    // Passes each list's measured width to its adapter once layout is done
    private fun refreshWidthMeasurement() {
        view!!.findViewById<RecyclerView>(R.id.rvBuy).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // A global layout callback fires on every layout pass, so the listener removes
                    // itself first and reports the width only once.
                    view!!.findViewById<RecyclerView>(R.id.rvBuy).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val w = view!!.findViewById<RecyclerView>(R.id.rvBuy).measuredWidth
                    buyAdapter.setParentWidth(w)
                }
            }
        )
        view!!.findViewById<RecyclerView>(R.id.rvSell).viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The sell list follows the same one-shot pattern, independently of the buy
                    // list.
                    view!!.findViewById<RecyclerView>(R.id.rvSell).viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val w = view!!.findViewById<RecyclerView>(R.id.rvSell).measuredWidth
                    sellAdapter.setParentWidth(w)
                }
            }
        )
    }

    override fun onResume() {
        // presenter.onReady is called only after the base class reports its content as initiated,
        // and this check runs on every resume.
        if (getContentInitiated()) presenter.onReady()
        super.onResume()
    }

    override fun showLoadingOrderBook() {
        // Both lists are emptied before their loaders show, so no stale rows remain beside the
        // loading indicator.
        buyAdapter.clear()
        sellAdapter.clear()
        buyAdapter.showLoader()
        sellAdapter.showLoader()
    }

    override fun successLoadOrderBook(bids: List<CoinQuote>, asks: List<CoinQuote>) {
        // The loader is hidden before the snapshot is added, so it does not stay among the new
        // rows. Bids go to the buy list and asks go to the sell list.
        buyAdapter.hideLoader()
        buyAdapter.addItems(bids)

        sellAdapter.hideLoader()
        sellAdapter.addItems(asks)
    }

    override fun failedLoadOrderBook(message: String) {
        buyAdapter.hideLoader()
        sellAdapter.hideLoader()
        // The retry action reloads the book through presenter.refreshOrderBook.
        showError(message, getString(R.string.TRY_AGAIN), positiveListener = {
            presenter.refreshOrderBook()
        })
    }

    override fun failedLoadConfig(message: String) {
        // do nothing
    }

    override fun notifyItemClicked(price: Double) {
        onValueUpdateListener?.onOrderBookUpdate(price)
    }

    override fun addOrderBook(type: String, quotes: CoinQuote, pos: Int) {
        if (type == "BUY") {
            // A pos of exactly 4 appends the quote with addItem, and any other pos inserts it at
            // that index. For example, pos 4 adds the quote at the end, while pos 2 places it at
            // index 2.
            if (pos == 4) {
                buyAdapter.addItem(quotes)
            } else {
                buyAdapter.addItem(quotes, pos)
            }
        } else if (type == "SELL") {
            if (pos == 4) {
                sellAdapter.addItem(quotes)
            } else {
                sellAdapter.addItem(quotes, pos)
            }
        }
    }

    /**
     * Replaces the row at pos and then plays a change animation on that same row. Any type other
     * than "BUY" or "SELL" is ignored.
     */
    override fun updateOrderBook(type: String, quotes: CoinQuote, pos: Int) {
        if (type == "BUY") {
            buyAdapter.updateItem(quotes, pos)
            buyAdapter.onValueChangeAnimation(pos)
        } else if (type == "SELL") {
            sellAdapter.updateItem(quotes, pos)
            sellAdapter.onValueChangeAnimation(pos)
        }
    }

    override fun deleteOrderBook(type: String, pos: Int) {
        if (type == "BUY") {
            // Removes by index only. As with add and update, an unknown type leaves both lists
            // untouched.
            buyAdapter.remove(pos)
        } else if (type == "SELL") {
            sellAdapter.remove(pos)
        }
    }

    override fun successLoadConfig() {
        // Streaming begins only after the presenter reports that its config has loaded.
        presenter.streamOrderBook()
    }

    override fun getBuyOrderBookList(): ArrayList<CoinQuote> {
        // filterNotNull builds a new list without null entries, so callers get a copy and can
        // change it without touching the adapter.
        return ArrayList(buyAdapter.getAllItems().filterNotNull())
    }

    override fun getSellOrderBookList(): ArrayList<CoinQuote> {
        return ArrayList(sellAdapter.getAllItems().filterNotNull())
    }

    override fun onDestroy() {
        super.onDestroy()
        // let is called without ?., so the log line still runs when there is no activity and
        // prints null.
        activity?.javaClass?.simpleName.let {
            log("ws Destroy $it")
        }
    }

    override fun onPause() {
        super.onPause()
        // The stream is stopped on every pause, and it can start again through the onResume path.
        presenter.terminateOrderBook()
    }

    companion object {
        private const val KEY_ASSET_ID = "KEY_ASSET_ID"
        private const val KEY_QUOTE_CURRENCY = "KEY_QUOTE_CURRENCY"
        private const val KEY_ASSET_DECIMAL_POINT = "KEY_ASSET_DECIMAL_POINT"
        private const val KEY_QUOTE_CURRENCY_DECIMAL_POINT = "KEY_QUOTE_CURRENCY_DECIMAL_POINT"
        private const val KEY_ENABLE_CLICK = "KEY_ENABLE_CLICK"
        private const val KEY_ORDERBOOK_SOURCE = "KEY_ORDERBOOK_SOURCE"

        // max item for buy & sell orderbook
        private const val KEY_MAX_ITEM = "KEY_MAX_ITEM"

        /**
         * Builds the fragment with its settings stored as arguments. Only the listener is passed
         * directly to the instance.
         */
        fun newInstance(
            assetId: String?,
            assetDecimalPoint: Int,
            quoteCurrency: String?,
            quoteCurrencyDecimalPoint: Int,
            onValueUpdateListener: OnValueUpdatedListener? = null,
            enableClick: Boolean = true,
            source: String? = null,
            maxItem: Int = CoinTransactionTradingOrderBookPresenter.DEFAULT_MAX_ITEM
        ): CoinTransactionTradingOrderBookFragment {
            val fragment = CoinTransactionTradingOrderBookFragment()
            val args = Bundle().apply {
                putString(KEY_ASSET_ID, assetId)
                putInt(KEY_ASSET_DECIMAL_POINT, assetDecimalPoint)
                putString(KEY_QUOTE_CURRENCY, quoteCurrency)
                putInt(KEY_QUOTE_CURRENCY_DECIMAL_POINT, quoteCurrencyDecimalPoint)
                putBoolean(KEY_ENABLE_CLICK, enableClick)
                putString(KEY_ORDERBOOK_SOURCE, source)
                putInt(KEY_MAX_ITEM, maxItem)
            }
            // The listener is assigned directly because it is not written into the Bundle.
            fragment.onValueUpdateListener = onValueUpdateListener
            fragment.arguments = args
            return fragment
        }
    }
}
