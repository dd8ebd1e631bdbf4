/*
 * Fragment for the stock key statistics tab, driven by StockKeyStatisticsPresenter through the
 * StockKeyStatisticsView callbacks. initView gives the presenter its lifecycle, the view and the
 * stock code, builds the list, and then calls onReady. reload and the error retry call onReady
 * again. The presenter answers through the view methods: loading and failure states, the sector
 * and status summary, the grouped statistics, and navigation. setKeyStat turns the flat statistics
 * list into one section per group for the single KeyStatisticsListAdapter.
 */
package sen.com.stock.fragments.stockDetails.stockKeyStatistics

import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import id.co.brasaren.base.analytics.model.CustomProperties
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatisticItem
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_key_statistics_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockKeyStatisticsFragment : BaseStockDetailsTabFragment(), StockKeyStatisticsView {

    @Inject
    lateinit var presenter: StockKeyStatisticsPresenter

    /**
     * One outer adapter serves the whole fragment. Its callbacks are copied into the section
     * adapters only when sections are bound.
     */
    private var adapter = KeyStatisticsListAdapter()

    override fun injectComponent(component: StockSubComponent) {
        component.inject(this)
    }

    override fun setContentView(): Int {
        return R.layout.stock_key_statistics_fragment
    }

    override fun notKYCImage(): Int {
        return R.drawable.img_blur_stock_key_statistics
    }

    override fun initView() {
        super.initView()
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The code and setupViews run before onReady, so the presenter knows the stock and the
        // list is attached before any result comes back.
        presenter.code = code

        setupViews()

        presenter.onReady()
    }

    private fun setupViews() {
        ViewUtils.disableNestedScroll(rvList)
        ViewUtils.setupRecyclerView(rvList, adapter, false, false)

        adapter.onSeeMoreClicked = {
            presenter.onSeeMoreClicked(it)
        }

        vStockStatus.onClick {
            presenter.onInfoStockStatusClicked()
        }
    }

    override fun setKeyStatLeaderboardConfig(enable: Boolean) {
        if (enable) {
            // A handler is only set when the leaderboard is enabled. When it is disabled the
            // handler keeps its previous value, which starts as null, and rows then show no
            // chevron.
            adapter.onKeyItemClick = { keyStat, _ ->
                presenter.onKeyStatisticClicked(keyStat)
            }
        }
    }

    override fun reload() {
        super.reload()
        presenter.onReady()
    }

    override fun showLoadingKeyStatistics() {
        // Clearing first makes the loader rows replace the old sections instead of sitting after
        // them.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadKeyStatistics() {
        adapter.hideLoader()
    }

    override fun failedLoadKeyStatistics(message: String) {
        // The error's retry action restarts loading through onReady.
        showError(message) {
            presenter.onReady()
        }
    }

    /**
     * reviewStatusName and reviewStatusColor are resource ids, resolved here into a string and a
     * colour.
     */
    override fun setSummary(sector: String, sectorCount: Int, reviewStatusName: Int, reviewStatusColor: Int) {
        tvStockSector.text =
            resources.getString(R.string.STOCK_KEY_STAT_SECTOR_VALUE, sector, sectorCount)

        tvStockStatus.text =
            getString(reviewStatusName)

        tvStockStatus.setTextColor(ContextCompat.getColor(tvStockStatus.context, reviewStatusColor))
    }

    override fun setKeyStat(items: List<StockRankedKeyStatisticItem>) {
        adapter.hideLoader()

        // One item per group, in order of first appearance
        val sortedItems = ArrayList<StockRankedKeyStatisticItem>().apply {
            val uniqueSet = HashSet<String>()
            items.forEach { if (uniqueSet.add(it.group)) add(it) }
        }

        val groupedItems = ArrayList<Pair<String, List<StockRankedKeyStatisticItem>>>()
        // For example, groups [A, B, A, C] give the sections A (items 0 and 2), B and C. Items
        // keep their original order inside each group. Each filter scans the whole list once for
        // every group.
        sortedItems.forEach { keyStatistic ->
            val group = keyStatistic.group

            groupedItems.add(group to items.filter { it.group == keyStatistic.group })
        }

        // The sections are appended to the adapter.
        adapter.addItems(groupedItems)
    }

    override fun showPopupInfoStockStatus() {
        val popup = BrasarenPopUp(requireContext())
        val view = LayoutInflater.from(requireContext()).inflate(R.layout.popup_key_stat_sector_info, null)
        popup.withCustomView(view)
            .withPositiveButton(R.string.STOCK_KEY_STAT_SECTOR_POPUP_BUTTON)
            .show()
    }

    override fun toStockDetailsHistoricalPage(code: String) {
        openActivity("stock_details_historical/$code")
    }

    override fun toLeaderboardPage(key: String, sector: String?, customProperties: MutableMap<String, String>) {
        // The filter is always "sector". The sector value may be null and is stored as null.
        val bundle = Bundle().apply {
            putString("SCREENER_REFERENCE_ID_KEY", key)
            putString("SCREENER_FILTER_KEY", "sector")
            putString("SCREENER_FILTER_VALUE_ID_KEY", sector)
            putParcelable("CUSTOM_PROPERTIES", CustomProperties(customProperties))
            putString("event_name", "click_presetscreener_stock")
            putString("path_to_detail_page", "stock_details/{:code}")
        }
        openActivity("screener_details", bundle)
    }

    /**
     * The code is read lazily from the "CODE" argument, and it is null when there are no arguments
     * or that key is missing.
     */
    private val code: String? by lazy {
        arguments?.getString("CODE")
    }
}
