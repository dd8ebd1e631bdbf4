/*
 * Shows a paged, pull-to-refresh list of ETFs, with this activity as the view that VMStockETF
 * calls back. initView binds the view model to the lifecycle and view, sets up the adapter, then
 * calls onReady to start loading. The view model reports loading, results and errors through
 * showLoadingData, successLoadData and failedLoadData, and asks for navigation through
 * toStockDetailsPage.
 */
package sen.com.discovery.pages.stockETF

import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockETF
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryActivity
import sen.com.discovery.di.DiscoveryComponent

class AStockETF : DiscoveryActivity(), VStockETF {

    /**
     * Created lazily by viewModels() and handed to the DI component in injectComponent.
     */
    private val vm: VMStockETF by viewModels()
    private val adapter: AdaETF by lazy { AdaETF(R.layout.cell_stock_etf) }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int {
        return R.layout.a_stock_etf
    }

    override fun showToolbar(): Boolean = true

    override fun toolbarColor(): Int = R.color.v3_background_primary

    override fun tintColor(): Int = R.color.v3_text_primary

    override fun initView() {
        setTitle(R.string.STOCK_DISCOVERY_SECTION_ETF)

        // Lifecycle and view are attached before onReady at the end, so the first load has a view
        // to report to.
        vm.setLifecycle(this)
        vm.attachView(this)

        // Rows show change with an icon prefix and the percent in brackets, and the price is left
        // uncoloured.
        adapter.percentFullFormat = true
        adapter.showIconPrefix = true
        adapter.colorValue = false
        ViewUtils.setupRecyclerView(
            findViewById<RecyclerView>(R.id.rvList),
            adapter,
            true,
            R.drawable.divider_v3_margin_16
        )
        findViewById<RecyclerView>(R.id.rvList).setupLoadMore {
            vm.loadMore()
        }

        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The swipe spinner is hidden at once because the adapter's own loader shows progress.
            // The adapter is cleared because successLoadData appends rather than replaces.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            vm.refresh()
        }
        // Only the code is passed on, and the view model decides whether to call
        // toStockDetailsPage.
        adapter.onItemClick = { item, _ ->
            vm.onETFClicked(item.code)
        }
        vm.onReady()
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockETF>) {
        adapter.hideLoader()
        // Appends, so pages from loadMore add up under earlier ones.
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable?) {
        adapter.hideLoader()
        // The error row's button calls retry on the view model.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.retry()
        }
    }

    override fun toStockDetailsPage(code: String) {
        // The details route carries the ETF code, and SOURCE marks where the user came from.
        openActivity(
            "stock_details/$code",
            Bundle().apply {
                putString("SOURCE", "discovery")
            }
        )
    }
}
