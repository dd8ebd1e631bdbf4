/*
 * Shows a short list of trending stocks, with see-more and buy actions. The fragment only renders
 * and navigates: initView attaches it to the view model, wires clicks to it, then calls onReady,
 * which sets the title and starts the load. Loading, results, empty state and errors come back
 * through the view interface and are drawn with the adapter's loader and error rows.
 */
package sen.com.discovery.fragments.stockDiscoveryTrend

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroupMember
import sen.com.discovery.R
import sen.com.discovery.adapters.AdaIndexMember
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FStockDiscoveryTrend : DiscoveryFragment(), VStockDiscoveryTrend {
    private val vm by viewModels<VMStockDiscoveryTrend>()
    private val adapter by lazy { AdaIndexMember() }
    private var layoutManager: LinearLayoutManager? = null

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.f_stock_discovery_trend

    override fun initView() {
        // The view model needs both the lifecycle and the view before onReady, because loadData
        // uses both.
        vm.lifecycle = this
        vm.attachView(this)

        ViewUtils.disableNestedScroll(requireView().findViewById<RecyclerView>(R.id.rvList))
        layoutManager =
            ViewUtils.setupRecyclerView(requireView().findViewById<RecyclerView>(R.id.rvList), adapter, true, false)
        requireView().findViewById<Button>(R.id.btnSeeMore).onClick {
            vm.onSeeMoreClicked()
        }
        adapter.setOnItemClick { data, pos ->
            vm.onItemClicked(data.code, pos)
        }
        adapter.onBuyClick = { code, _ ->
            vm.onBuyClicked(code)
        }
        vm.onReady()
    }

    override fun showCode(code: String) {
    }

    override fun setSectionName(title: String?) {
        requireView().findViewById<TextView>(R.id.tvSection).text =
            title ?: getString(R.string.STOCK_DISCOVERY_SECTION_TREND)
    }

    override fun showLoadingGroupMembers() {
    }

    /**
     * Clears earlier rows and shows this many placeholder rows. A null count becomes zero, and the
     * view model passes 5.
     */
    override fun showLoadingGroupMembers(lastItemCount: Int?) {
        adapter.clear()
        adapter.setLoadingCount(lastItemCount.orZero())
        adapter.showLoader()
    }

    override fun successGroupMembers(members: List<StockGroupMember>) {
        // Posted to the list's message queue, so the loader is removed and the items are added
        // after work already queued on the main thread.
        requireView().findViewById<RecyclerView>(R.id.rvList).post {
            adapter.hideLoader()
            adapter.addItems(members)
        }
    }

    override fun failedGroupMembers(error: Throwable?) {
        // Retry calls loadData, which shows the placeholders again before fetching.
        adapter.showCacheOrError(error?.localizedMessage, getString(R.string.TRY_AGAIN)) { vm.loadData() }
    }

    /**
     * Only true changes the list; false leaves it as it is.
     */
    override fun showNoData(show: Boolean) {
        if (show)
            adapter.showError(getString(R.string.ERROR_NO_DATA_FOUND), getString(R.string.TRY_AGAIN)) { vm.loadData() }
    }

    override fun toStockDetailsPage(code: String, pos: Int) {
        val bundle = Bundle()
        bundle.putString("SOURCE", "trending")
        openActivity("stock_details/$code", bundle)
    }

    override fun toStockBuyPage(code: String) {
        openActivity("stock_trading/buy/regular/$code")
    }

    override fun toStockGroupPage(code: String, title: String?) {
        val bundle = Bundle()
        bundle.putString("TITLE", getString(R.string.STOCK_DISCOVERY_SECTION_TREND_TITLE_ALL))
        bundle.putString("SOURCE", "trending")
        openActivity("stock_group/ALL", bundle)
    }

    /**
     * A refresh sets the title again and reloads by the same path as the first display.
     */
    override fun onRefresh() {
        vm.onReady()
    }
}
