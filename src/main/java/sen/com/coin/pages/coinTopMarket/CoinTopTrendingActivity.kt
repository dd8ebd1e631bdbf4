/*
 * Shows top-market coins, each with a watchlist star, and uses CoinTopTrendingViewModel as its
 * presenter. initView attaches the screen to the view model and passes the currency extra to both
 * the view model and the adapter. It then wires the list and its clicks, and calls onReady. The
 * callbacks switch the adapter between its loader, the data rows and an error row whose retry
 * calls onReady again.
 */
package sen.com.coin.pages.coinTopMarket

import androidx.activity.viewModels
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinDiscoveryTopMarket
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import kotlinx.android.synthetic.main.coin_top_trending_activity.*
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent

class CoinTopTrendingActivity : CoinActivity(), CoinTopTrendingView {

    override fun injectComponent(component: CoinComponent) {
        component.inject(vm)
    }

    private val adapter: CoinTopTrendingAdapter by lazy {
        CoinTopTrendingAdapter()
    }

    private val vm: CoinTopTrendingViewModel by viewModels()

    override fun contentView(): Int = R.layout.coin_top_trending_activity

    override fun toolbarColor(): Int = R.color.toolbar_color_light

    override fun tintColor(): Int = R.color.text_color

    override fun toolbarElevation(): Int? = 4

    override fun showToolbar(): Boolean = true

    override fun initView() {
        vm.attachView(this)
        vm.lifecycle = this

        setTitle(R.string.COIN_TOP_MARKET_TITLE)
        vm.currency = getStringExtra("SELECTED_CURRENCY")
        adapter.currency = vm.currency

        ViewUtils.setupRecyclerView(rvList, adapter, true)
        adapter.setOnItemClick { item, i ->
            vm.onItemClicked(item, i)
        }
        vm.onReady()
    }

    override fun showLoadingLoadData() {
        adapter.clear()
        adapter.showLoader()
    }

    override fun loadDataSuccess(data: List<CoinDiscoveryTopMarket>, listWatchlist: List<CoinWatchlistGroup>) {
        adapter.hideLoader()
        // The map is rebuilt before addItems because binding reads it to set each star, so entries
        // from an earlier load would otherwise show on the new rows.
        adapter.clearListWatchList()
        adapter.clear()
        adapter.setListWatchList(listWatchlist)
        adapter.addItems(data)
    }

    override fun failedLoadDataSuccess(error: Throwable) {
        adapter.hideLoader()
        adapter.showError(
            error.message,
            getString(R.string.TRY_AGAIN)
        ) { vm.onReady() }
    }

    override fun onItemClicked(item: CoinDiscoveryTopMarket, pos: Int) {
        // update on user perspective
        val isFollowed = item.isWatchListed == true

        adapter.onUpdateWatchList(item.assetId.orEmpty(), isFollowed.not())
        adapter.updateItem(item, pos)
    }
}
