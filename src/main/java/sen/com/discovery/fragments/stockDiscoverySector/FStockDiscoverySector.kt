/*
 * Shows stock sectors in a horizontal list and links the view model's loading, success and error
 * callbacks to the adapter. A tap on a sector opens a stock-group page with the sector's title,
 * count and image. initView must register this fragment as the view model's lifecycle and view
 * before calling onReady, because the load observes that lifecycle and reports back through the
 * view. Refresh and error retry both call onReady again, which clears the list and shows the
 * loader first.
 */
package sen.com.discovery.fragments.stockDiscoverySector

import android.os.Bundle
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroup
import kotlinx.android.synthetic.main.f_stock_discovery_sector.view.*
import sen.com.discovery.R
import sen.com.discovery.adapters.StockSectorAdapter
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FStockDiscoverySector :
    DiscoveryFragment(),
    VStockDiscoverySector {

    private val vm by viewModels<VMStockDiscoverySector>()

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView() = R.layout.f_stock_discovery_sector

    override fun initView() {
        vm.lifecycle = this
        vm.attachView(this)

        with(requireView().rvList) {
            ViewUtils.disableNestedScroll(this)
            ViewUtils.setupHorizontalRecyclerView(
                this, this@FStockDiscoverySector.adapter, 6
            )
        }
        adapter.setOnItemClick { item, pos ->
            vm.onSectorSelected(item)
        }

        vm.onReady()

        requireView().btnSeeMore.onClick {
            onSeeMoreClicked()
        }
    }

    private fun onSeeMoreClicked() {
        openActivity("stock_sector_list")
    }

    private val adapter by lazy {
        StockSectorAdapter(false)
            .apply {
                setAccesibilityId(R.string.STOCK_AUTOMATION_TXT_DETAIL_STOCK_SECTOR_DISCOVERY)
            }
    }

    override fun showLoadingSectors() {
        adapter.apply {
            clear()
            showLoader()
        }
    }

    override fun successLoadSectors(groups: List<StockGroup>) {
        // Adding items is posted to the list's queue, so it runs on a later main-thread pass
        // instead of inside the observer callback.
        requireView().rvList.post {
            adapter.apply {
                hideLoader()
                addItems(groups)
            }
        }
    }

    override fun failedLoadSectors(error: Throwable?) {
        adapter.hideLoader()
        // The block passed here calls onReady again, so a retry starts over from the loading
        // state.
        handleDefaultError(error) {
            vm.onReady()
        }
    }

    override fun toStockListPage(code: String, name: String?, count: Int?, image: String?) {
        openActivity("stock_group/$code", Bundle().apply {
            putString("TITLE", name)
            // orZero turns a null count into zero, so a null count gives "0 Saham".
            putString("SUBTITLE", "${count.orZero()} Saham")
            putString("HEADER_IMAGE", image)
            putBoolean("NEW_VERSION", true)
        })
    }

    override fun onRefresh() {
        vm.onReady()
    }
}
