/*
 * Shows a horizontal list of stock ETFs on the discovery page and implements the view callbacks
 * that VMStockETF drives. initView connects the view model to this fragment, sets a page size of
 * 7, hooks item taps and the see-more button, then calls onReady, which starts the first load. The
 * view model reports loading, results and errors back through showLoadingData, successLoadData and
 * failedLoadData, which move the adapter between loader, items and error-with-retry states.
 */
package sen.com.discovery.pages.stockETF

import android.os.Bundle
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockETF
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FStockETF : DiscoveryFragment(), VStockETF {

    private val vm: VMStockETF by viewModels()

    private val adapter by lazy {
        val adapter = AdaETF()
        adapter.accesibilityId = R.string.STOCK_AUTOMATION_TXT_DETAIL_ETF_DISCOVERY
        adapter
    }

    override fun injectComponent(component: DiscoveryComponent) {
        component.inject(vm)
    }

    override fun contentView(): Int = R.layout.f_stock_etf

    override fun initView() {
        vm.lifecycle = this
        vm.attachView(this)
        // This must run before onReady so the first page request asks for 7 items instead of the
        // view model's default of 12.
        vm.setPageSize(7)

        ViewUtils.setupHorizontalRecyclerView(
            requireView().findViewById<RecyclerView>(R.id.rvList),
            adapter,
            6
        )
        adapter.setOnItemClick { item, _ ->
            vm.onETFClicked(item.code)
        }
        requireView().findViewById<Button>(R.id.btnSeeMore).onClick {
            vm.recordSeeAllAction()
            openActivity("stock_etf")
        }
        vm.onReady()
    }

    override fun showLoadingData() {
        adapter.showLoader()
    }

    /**
     * Hiding the loader and adding the items are posted to the RecyclerView's message queue rather
     * than done inline.
     */
    override fun successLoadData(data: List<StockETF>) {
        requireView().findViewById<RecyclerView>(R.id.rvList)
            .post {
                adapter.hideLoader()
                adapter.addItems(data)
            }
    }

    override fun failedLoadData(error: Throwable?) {
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            vm.retry()
        }
    }

    override fun onRefresh() {
        adapter.clear()
        vm.refresh()
    }

    override fun toStockDetailsPage(code: String) {
        openActivity(
            "stock_details/$code",
            Bundle().also {
                it.putString("SOURCE", "discovery")
            }
        )
    }
}
