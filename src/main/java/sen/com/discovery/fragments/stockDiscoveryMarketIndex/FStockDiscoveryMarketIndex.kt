/*
 * Shows a horizontal preview list of market indices, driven by VMStockDiscoveryMarketIndex through
 * the VStockDiscoveryMarketIndex callbacks. initView attaches the view model, sets preview mode
 * with a page size of seven, and wires item clicks and the see-more button. It calls onReady last,
 * so loading starts only after the list and its callbacks are in place. During loading a loader is
 * shown, on success the loader is replaced by the items, and on failure the error goes to default
 * handling with a refresh as retry.
 */
package sen.com.discovery.fragments.stockDiscoveryMarketIndex

import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroup
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.di.DiscoveryFragment

class FStockDiscoveryMarketIndex : DiscoveryFragment(), VStockDiscoveryMarketIndex {

	private val vm: VMStockDiscoveryMarketIndex by viewModels()
	private val adapter by lazy {
		AdaMarketIndex(R.layout.cell_discovery_market_index).apply {
			accesibilityId = R.string.STOCK_AUTOMATION_TXT_DETAIL_INDEX_STOCK_DISCOVERY
		}
	}

	override fun injectComponent(component: DiscoveryComponent) {
		component.inject(vm)
	}

	override fun contentView(): Int {
		return R.layout.f_stock_discovery_market_index
	}

	override fun initView() {
		vm.setLifecycle(this)
		vm.attachView(this)
		vm.setMode(VMStockDiscoveryMarketIndex.Mode.PREVIEW)
		vm.setPageSize(7)

		requireView().findViewById<RecyclerView>(R.id.rvList).apply {
			ViewUtils.setupHorizontalRecyclerView(this, this@FStockDiscoveryMarketIndex.adapter, 6)
			this@FStockDiscoveryMarketIndex.adapter.apply {
				onItemClick = { item, pos -> vm.onIndexClicked(item, pos) }
			}
		}

		requireView().findViewById<Button>(R.id.btnSeeMore).apply {
			onClick {
				vm.recordSeeAllAction()
				openActivity("market_index")
			}
		}

		vm.onReady()
	}

	/**
	 * Makes the whole fragment view visible and clears old items, so a reload starts from an empty
	 * list with only the loader.
	 */
	override fun showLoadingData() {
		ViewUtils.visible(view)
		adapter.clear()
		adapter.showLoader()
	}

	override fun successLoadData(data: List<StockGroup>) {
		// The loader swap and the item add run later on the UI thread, through the list's post.
		requireView().findViewById<RecyclerView>(R.id.rvList).post {
			adapter.hideLoader()
			adapter.addItems(data)

		}
	}

	override fun failedLoadData(error: Throwable?) {
		handleDefaultError(error) {
			vm.refresh()
		}
	}

	override fun showNoData(show: Boolean) { }

	/**
	 * The index code is appended to the details route.
	 */
	override fun toMarketIndexDetails(code: String) {
		openActivity("market_index_details/$code")
	}

}
