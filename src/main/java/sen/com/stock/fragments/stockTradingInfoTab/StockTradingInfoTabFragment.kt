/*
 * Builds a tabbed panel of trading information for one stock, showing an order book tab, a running
 * trade tab, both or neither. newInstance writes the chosen configs into the arguments bundle and
 * sets the order book listeners on the instance, and the lazy properties read them back. initView
 * hands the lifecycle, the view and the tracker configs to the presenter, then setupTabs builds
 * the pager and reports each tab selection to the presenter for analytics.
 */
package sen.com.stock.fragments.stockTradingInfoTab

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.adapters.TabAdapter2
import id.co.brasaren.base.android.objects.MyTabItem2
import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.layout.extentions.onTabSelected
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoArgs
import id.co.brasaren.base.layout.fragments.stockTradingInfo.StockTradingInfoListener
import id.co.brasaren.base.layout.fragments.stock_running_trade.StockRunningTrade
import id.co.brasaren.base.style.utils.ViewUtils
import androidx.viewpager2.widget.ViewPager2
import sen.com.stock.R
import sen.com.stock.di.StockSubComponentProvider
import sen.com.stock.fragments.stockDetails.stockOrderBook.StockOrderBookFragment
import javax.inject.Inject

class StockTradingInfoTabFragment : BrasarenFragment(), StockTradingInfoTabView {

    @Inject
    lateinit var stockRunningTrade: StockRunningTrade

    @Inject
    lateinit var presenter: StockTradingInfoTabPresenter

    /**
     * Set only by newInstance, on the instance itself rather than in the bundle, and passed to the
     * order book fragment when orderBookTab is first read.
     */
    private var onRTValueUpdateListener: StockTradingInfoListener.OnValueUpdatedListener? = null
    private var onRTTopBidAndAskListener: StockTradingInfoListener.OnTopBidAndAskListener? = null

    /**
     * Each argument is read once, on first access; missing arguments give an empty code, false
     * flags or zero.
     */
    private val stockCode by lazy {
        arguments?.getString(STOCK_CODE).orEmpty()
    }

    private val isOrderBookTabEnabled by lazy {
        arguments?.getBoolean(ORDER_BOOK_IS_ENABLE, false) ?: false
    }

    private val isOrderBookClickEnabled by lazy {
        arguments?.getBoolean(ORDER_BOOK_IS_ENABLE_CLICK, false) ?: false
    }

    private val isOrderBookObservingEnabled by lazy {
        arguments?.getBoolean(ORDER_BOOK_IS_OBSERVING_TRADING_TIME, false) ?: false
    }

    private val isRunningTradeTabEnabled by lazy {
        arguments?.getBoolean(RUNNING_TRADE_IS_ENABLE, false) ?: false
    }

    /**
     * From API 33 the typed getParcelable is used; on older versions the untyped value is cast,
     * giving null when it is absent or of another type.
     */
    private val trackerConfigs by lazy {
        arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(TRACKER_PARCEL, StockTradingInfoArgs.TrackerConfigs::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>(TRACKER_PARCEL) as? StockTradingInfoArgs.TrackerConfigs
            }
        }
    }

    /**
     * Zero when arguments are missing; the value is stored only when a running trade config was
     * given.
     */
    private val isRunningTradePageSize by lazy {
        arguments?.getInt(RUNNING_TRADE_PAGE_SIZE, 0).orZero()
    }

    /**
     * Lazy, so the child fragment and the listeners passed to it are fixed on first read; it is
     * wrapped in a one-item list so setupTabs can addAll it.
     */
    private val orderBookTab by lazy {
        val fragment = StockOrderBookFragment.newInstance(
            stockCode,
            onRTValueUpdateListener,
            isOrderBookClickEnabled,
            onRTTopBidAndAskListener,
            isOrderBookObservingEnabled
        )
        arrayListOf(
            MyTabItem2(
                name = getString(R.string.ORDERBOOK),
                f = fragment,
                code = "sectionOrderbook"
            )
        )
    }

    /**
     * The last two arguments both receive the dp_16 dimension converted to pixels for the current
     * density.
     */
    private val runningTradeTab by lazy {
        val fragment = stockRunningTrade.createFragment(
            stockCode,
            isRunningTradePageSize,
            resources.getDimensionPixelSize(R.dimen.dp_16),
            resources.getDimensionPixelSize(R.dimen.dp_16)
        )
        arrayListOf(
            MyTabItem2(
                name = getString(R.string.RUNNING_TRADE),
                f = fragment,
                code = "sectionRunningTrade"
            )
        )
    }

    /**
     * The application must implement StockSubComponentProvider, or the cast throws; injection
     * fills the presenter and stockRunningTrade fields.
     */
    override fun initInjector() {
        (requireActivity().application as StockSubComponentProvider)
            .provideStockSubComponent()
            .inject(this)
    }

    override fun contentView(): Int = R.layout.stock_trading_info_tab_fragment

    /**
     * trackerConfigs is handed over before setupTabs, so the presenter can match the page source
     * when tab selections are reported.
     */
    override fun initView() {
        presenter.apply {
            setLifecycle(this@StockTradingInfoTabFragment.lifecycle)
            attachView(this@StockTradingInfoTabFragment)
            trackerConfigs = this@StockTradingInfoTabFragment.trackerConfigs
        }

        setupTabs()
    }

    /**
     * Tabs are added in a fixed order, order book first. With both configs the pager shows
     * Orderbook then Running Trade, and with one config it shows a single tab.
     */
    private fun setupTabs() {
        val tabs = arrayListOf<MyTabItem2>()

        if (isOrderBookTabEnabled) {
            tabs.addAll(orderBookTab)
        }

        if (isRunningTradeTabEnabled) {
            tabs.addAll(runningTradeTab)
        }

        // With neither tab enabled, the pager and tab strip are hidden and no adapter or mediator
        // is attached.
        if (tabs.isEmpty()) {
            ViewUtils.gone(
                requireView().findViewById<ViewPager2>(R.id.vp),
                requireView().findViewById<TabLayout>(R.id.tabs)
            )
            return
        }

        requireView().findViewById<ViewPager2>(R.id.vp).adapter = TabAdapter2(this, tabs)
        // Swiping is disabled, so pages change only through the tab strip.
        requireView().findViewById<ViewPager2>(R.id.vp).isUserInputEnabled = false
        // -1 is ViewPager2's default limit, which leaves keeping offscreen pages to the
        // RecyclerView's own caching.
        requireView().findViewById<ViewPager2>(R.id.vp).offscreenPageLimit = -1

        // The mediator labels each tab with the name of the item at the same position in tabs.
        TabLayoutMediator(
            requireView().findViewById(R.id.tabs), requireView().findViewById(R.id.vp)
        ) { tab, position ->
            tab.text = tabs[position].name
        }.attach()

        // The tab text, which is the item name set by the mediator, is passed to the presenter as
        // the tab name.
        requireView().findViewById<TabLayout>(R.id.tabs)
            .onTabSelected { pos, tab ->
                presenter.trackEventTabSelected(tab.text.toString())
            }
    }

    companion object {
        private const val STOCK_CODE = "STOCK_CODE"
        private const val ORDER_BOOK_IS_ENABLE = "ORDER_BOOK_IS_ENABLE"
        private const val ORDER_BOOK_IS_ENABLE_CLICK = "ORDER_BOOK_IS_ENABLE_CLICK"
        private const val ORDER_BOOK_IS_OBSERVING_TRADING_TIME = "IS_OBSERVING_TRADING_TIME"
        private const val RUNNING_TRADE_IS_ENABLE = "RUNNING_TRADE_IS_ENABLE"
        private const val RUNNING_TRADE_PAGE_SIZE = "RUNNING_TRADE_PAGE_SIZE"
        private const val TRACKER_PARCEL = "TRACKER_PARCEL"

        /**
         * The elvis branches run only when a config is null, because also returns its non-null
         * receiver. Each enable flag is therefore always written, either true or false.
         */
        fun newInstance(args: StockTradingInfoArgs) = StockTradingInfoTabFragment().apply {
            val bundle = Bundle()
            bundle.putString(STOCK_CODE, args.stockCode)
            args.trackerConfigs?.also {
                bundle.putParcelable(TRACKER_PARCEL, it)
            }

            args.orderBookConfig?.also {
                bundle.putBoolean(ORDER_BOOK_IS_ENABLE, true)
                bundle.putBoolean(ORDER_BOOK_IS_ENABLE_CLICK, it.enableClick)
                bundle.putBoolean(ORDER_BOOK_IS_OBSERVING_TRADING_TIME, it.isObservingTradingTime)
                onRTValueUpdateListener = it.onValueUpdateListener
                onRTTopBidAndAskListener = it.onTopBidAndAskListener
            } ?: bundle.putBoolean(ORDER_BOOK_IS_ENABLE, false)

            args.runningTradeConfig?.also {
                bundle.putBoolean(RUNNING_TRADE_IS_ENABLE, true)
                bundle.putInt(RUNNING_TRADE_PAGE_SIZE, it.pageSize)
            } ?: bundle.putBoolean(RUNNING_TRADE_IS_ENABLE, false)

            arguments = bundle
        }
    }
}
