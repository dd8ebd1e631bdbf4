/*
 * Lists market index groups with charts, driven by a view model that calls back into this activity
 * as its view. initView registers the activity, sets display flags, wires endless scrolling, item
 * clicks and pull-to-refresh, and then calls onReady. Each loaded batch is appended after the
 * loader is hidden, and an index click opens that index's details screen by its code.
 */
package sen.com.discovery.pages.stockMarketIndex

import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.discovery.model.StockGroup
import sen.com.discovery.R
import sen.com.discovery.di.DiscoveryActivity
import sen.com.discovery.di.DiscoveryComponent
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.AdaMarketIndex
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.VMStockDiscoveryMarketIndex
import sen.com.discovery.fragments.stockDiscoveryMarketIndex.VStockDiscoveryMarketIndex

class AStockMarketIndex : DiscoveryActivity(), VStockDiscoveryMarketIndex {

	private lateinit var scrollListener: EndlessRecyclerViewScrollListener

	val vm: VMStockDiscoveryMarketIndex by viewModels()
	private val adapter by lazy { AdaMarketIndex(R.layout.cell_market_index) }

	override fun toolbarColor() = R.color.v3_background_primary

	override fun tintColor() = R.color.v3_text_primary

	override fun injectComponent(component: DiscoveryComponent) {
		component.inject(vm)
	}

	override fun contentView() = R.layout.a_stock_market_index

	override fun initView() {
		setTitle(R.string.STOCK_DISCOVERY_SECTION_INDEX)

		// The activity is attached as the view before any loading call below, because the view
		// model reports results through these callbacks.
		vm.setLifecycle(this)
		vm.attachView(this)

		vm.showGraph = true
		adapter.showChart = true
		adapter.percentFullFormat = true
		adapter.showIconPrefixDrawable = true
		adapter.colorValue = false

		val linearLayoutManager = ViewUtils.setupRecyclerView(
			findViewById<RecyclerView>(R.id.rvList),
			adapter,
			true,
			R.drawable.divider_v3_margin_16
		)

		scrollListener = object : EndlessRecyclerViewScrollListener(linearLayoutManager) {
			override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
				// Posting defers loadMore to the list's message queue, so it runs after the
				// current scroll callback rather than inside it.
				findViewById<RecyclerView>(R.id.rvList).post { vm.loadMore() }
			}
		}

		adapter.setOnItemClick { data, position ->
			vm.onIndexClicked(data, position)
		}

		findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(scrollListener)

		findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
			// The swipe spinner is hidden at once, and the list is cleared before refresh so rows
			// from earlier pages are not kept beside the reloaded data.
			findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
			adapter.clear()
			vm.refresh()
		}

		vm.onReady()
	}

	override fun showToolbar() = true

	override fun showLoadingData() {
		adapter.showLoader()
	}

	override fun successLoadData(data: List<StockGroup>) {
		adapter.hideLoader()
		// Adding items in a post moves the adapter change out of any layout or scroll pass that is
		// running.
		findViewById<RecyclerView>(R.id.rvList).post { adapter.addItems(data) }
	}

	override fun showNoData(show: Boolean) {

	}

	override fun failedLoadData(error: Throwable?) {

	}

	override fun toMarketIndexDetails(code: String) {
		openActivity("market_index_details/$code")
	}
}
