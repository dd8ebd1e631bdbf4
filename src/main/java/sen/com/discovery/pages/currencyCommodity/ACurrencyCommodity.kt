/*
 * Shows currency rates as three stacked sections in one list: IDR, USD and other currencies. The
 * presenter drives everything through the view callbacks: it reports loading, success or failure,
 * and hands over the three rate lists, which replace each section's rows. Pull-to-refresh and
 * scrolling to the end send requests back to the presenter. The commodity, tab and detail-page
 * callbacks do nothing here.
 */
package sen.com.discovery.pages.currencyCommodity

import androidx.recyclerview.widget.ConcatAdapter
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.onOffsetChanged
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.hideLoader
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.showLoader
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.Currency
import id.co.brasaren.core.discovery.model.CurrencyRate
import id.co.brasaren.core.discovery.model.Rate
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_currency_commodity.*
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryActivity
import sen.com.discovery.di.DiscoveryComponent

class ACurrencyCommodity : DiscoveryActivity(), VCurrencyCommodity {

    @Inject
    lateinit var presenter: PCurrencyCommodity

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_currency_commodity

    /**
     * The presenter is attached and set up first: page size 15, all rates, category 1. onReady is
     * called only at the end, once the adapters, refresh, load-more and scroll listeners are in
     * place.
     */
    override fun initView() {
        setTitle(R.string.CURRENCY_COMMODITY_HEADER_FOREX_NAME)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.pageSize = 15
        presenter.currencyRate = Rate.ALL
        presenter.onCategorySelected(1)

        // Sections show in the order they are added: IDR first, then USD, then other.
        currencyAdapter.addAdapter(rateIDRAdapter)
        currencyAdapter.addAdapter(rateUSDAdapter)
        currencyAdapter.addAdapter(rateOtherAdapter)

        // The spinner is stopped at once and all three sections are emptied before the presenter
        // reloads. The list's own loader then shows progress instead of the spinner.
        srl.setOnRefreshListener {
            srl.isRefreshing = false
            rateIDRAdapter.clear()
            rateUSDAdapter.clear()
            rateOtherAdapter.clear()
            presenter.refresh()
        }

        setupRecyclerView(rvList, currencyAdapter, true)
        rvList.setupLoadMore { presenter.loadMore() }

        // The button is hidden for any offset value below 0.5 and shown otherwise. For example,
        // 0.3 hides it and 0.5 shows it.
        appbar.onOffsetChanged {
            when {
                it < 0.5 -> fabUp.hide()
                else -> fabUp.show()
            }
        }

        // In a list of more than 10 items, it first jumps to position 10. The smooth scroll to the
        // top then animates over at most ten rows. The app bar is expanded afterwards.
        fabUp.onClick {
            if ((rvList.adapter?.itemCount ?: 0) > 10) {
                rvList.scrollToPosition(10)
            }
            rvList.smoothScrollToPosition(0)
            appbar.setExpanded(true, true)
        }

        presenter.onReady()
    }

    /**
     * The concatenated adapter is used whatever the type. The loader and error calls below act on
     * rvList.adapter, so they reach it only after this sets it.
     */
    override fun updateType(type: PCurrencyCommodity.Type) {
        rvList.adapter = currencyAdapter
    }

    override fun showLoadingData() {
        rvList.adapter.showLoader()
    }

    override fun successLoadData() {
        rvList.adapter.hideLoader()
    }

    /**
     * The error row with a retry action, which calls presenter.retry, appears only when the list's
     * adapter is a BaseAdapter. Otherwise only the loader is hidden.
     */
    override fun failedLoadData(error: Throwable) {
        rvList.adapter.hideLoader()
        (rvList.adapter as? BaseAdapter<*,*>)?.showError(
            error,
            getString(R.string.TRY_AGAIN)
        ) {
            presenter.retry()
        }
    }

    override fun showCommodities(commodities: ArrayList<Commodity>) {
        // no op
    }

    /**
     * Each section is cleared before it is filled, so repeated calls replace rows rather than add
     * to them.
     */
    override fun showCurrencies(
        rateIDR: List<CurrencyRate>,
        rateUSD: List<CurrencyRate>,
        rateOther: List<CurrencyRate>
    ) {
        rateIDRAdapter.clear()
        rateUSDAdapter.clear()
        rateOtherAdapter.clear()
        rateIDRAdapter.addItems(rateIDR)
        rateUSDAdapter.addItems(rateUSD)
        rateOtherAdapter.addItems(rateOther)
    }

    override fun setupTabs(types: List<Int>, selected: Int) {
        // no op
    }

    override fun goToCurrencyCommodityDetailPage() {
        // no op
    }

    override fun showToolbar(): Boolean {
        return true
    }

    /**
     * Each section adapter is created on first use with its currency, and that currency sets the
     * section's header title.
     */
    private val rateIDRAdapter: AdaCurrencyRate by lazy {
        AdaCurrencyRate(currency = Currency.IDR)
    }

    private val rateUSDAdapter: AdaCurrencyRate by lazy {
        AdaCurrencyRate(currency = Currency.USD)
    }

    private val rateOtherAdapter: AdaCurrencyRate by lazy {
        AdaCurrencyRate(currency = Currency.OTHER)
    }

    private val currencyAdapter: ConcatAdapter by lazy {
        ConcatAdapter()
    }

}
