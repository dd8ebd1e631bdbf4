/*
 * Shows a compact currency and commodity panel. A tab strip picks the category, one list below
 * swaps between an IDR rate adapter and a commodity adapter, and a button opens a detail page. The
 * presenter drives the screen through the view interface. This fragment configures the presenter,
 * forwards clicks and tab picks, and renders loader, error and data states on whichever adapter is
 * attached to the list at that moment.
 */
package sen.com.discovery.pages.currencyCommodity

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.utils.hideLoader
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.showLoader
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.Commodity
import id.co.brasaren.core.discovery.model.Currency
import id.co.brasaren.core.discovery.model.CurrencyRate
import id.co.brasaren.core.discovery.model.Rate
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment
import javax.inject.Inject

class FCurrencyCommodity : DiscoveryFragment(), VCurrencyCommodity {

    override fun contentView() = R.layout.f_currency_commodity

    @Inject
    lateinit var presenter: PCurrencyCommodity

    private val categoryAdapter by lazy { BrasarenSelectionAdapter(Size.SMALL) }
    private val rateIDRAdapter by lazy { AdaCurrencyRate(Currency.IDR) }
    private val commodityAdapter by lazy { AdaCommodity() }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(this)
    }

    /**
     * The presenter fields are set before onReady because onReady at once builds the tabs and
     * starts the first load, which reads pageSize and currencyRate. The view is attached first
     * because the presenter calls back into it during that load.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.lifecycle = lifecycle
        // Limits each commodity page to 5 items, and Rate.IDR makes the currency load keep only
        // the IDR list.
        presenter.pageSize = 5
        presenter.currencyRate = Rate.IDR

        requireView().findViewById<Button>(R.id.btnSeeMore).onClick {
            presenter.onBtnSeeMoreClicked()
        }

        requireView().findViewById<RecyclerView>(R.id.rvCategory).apply {
            ViewUtils.setupHorizontalRecyclerView(this, categoryAdapter, 4)
            categoryAdapter.setOnItemClick { _, i ->
                presenter.onCategorySelected(i)
            }
        }

        presenter.onReady()
    }

    override fun setupTabs(types: List<Int>, selected: Int) {
        categoryAdapter.clear()
        categoryAdapter.addItems(types.map { getString(it) })
        categoryAdapter.selected = selected
    }

    /**
     * Replaces the list's adapter, so later loader, error and data calls act on the adapter for
     * this type.
     */
    override fun updateType(type: PCurrencyCommodity.Type) {
        requireView().findViewById<RecyclerView>(R.id.rvList).apply {
            when (type) {
                PCurrencyCommodity.Type.CURRENCY -> ViewUtils.setupRecyclerView(this, rateIDRAdapter, true)
                PCurrencyCommodity.Type.COMMODITIES -> ViewUtils.setupRecyclerView(this, commodityAdapter, true)
            }
        }
    }

    override fun showLoadingData() {
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter.showLoader()
    }

    override fun successLoadData() {
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter.hideLoader()
    }

    /**
     * Only a BaseAdapter can render an error row here, and its retry action calls back into the
     * presenter.
     */
    override fun failedLoadData(error: Throwable) {
        requireView().findViewById<RecyclerView>(R.id.rvList).adapter.let { adapter ->
            adapter.hideLoader()

            if (adapter is BaseAdapter<*, *>) {
                adapter.showError(
                    error,
                    getString(R.string.TRY_AGAIN)
                ) { presenter.retry() }
            }
        }
    }

    /**
     * Renders only the first 5 IDR rates, replacing any earlier items. Posting queues the change
     * through the list view instead of running it inline.
     */
    override fun showCurrencies(rateIDR: List<CurrencyRate>, rateUSD: List<CurrencyRate>, rateOther: List<CurrencyRate>) {
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            rateIDRAdapter.clear()
            rateIDRAdapter.addItems(rateIDR.take(5))
        }
    }

    /**
     * Clears before adding, so the list shows only the items from the latest result.
     */
    override fun showCommodities(commodities: ArrayList<Commodity>) {
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            commodityAdapter.clear()
            commodityAdapter.addItems(commodities)
        }
    }

    override fun goToCurrencyCommodityDetailPage() {
        openActivity("currency_commodity")
    }
}
