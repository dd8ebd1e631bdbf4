/*
 * Shows watchlist groups as a horizontal strip and the coins of a group as a vertical list. Every
 * click goes to VMCoinWatchlist, and results come back through the VCoinWatchlist methods this
 * class implements. Loading, success and failure calls swap loaders, rows and the empty view in
 * the two adapters. Live price ticks arrive through showUpdatePrice, which patches the matching
 * row in place. The fragment calls vm.onReady in onResume, and in onPause it stops the live
 * watchlist and the trace.
 */
package sen.com.coin.fragments.coinWatchlist

import android.os.Bundle
import androidx.fragment.app.viewModels
import id.co.brasaren.base.android.adapters.BrasarenSelectionAdapter
import id.co.brasaren.base.android.adapters.Size
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinWatchlist
import id.co.brasaren.core.coin.model.CoinWatchlistGroup
import id.co.brasaren.core.coin.model.coinTrade.CoinTradePayload
import id.co.brasaren.core.coin.model.websocket.CoinPriceTicker
import kotlinx.android.synthetic.main.f_coin_watchlist.*
import sen.com.coin.R
import sen.com.coin.di.CoinComponent
import sen.com.coin.di.CoinFragment

class FCoinWatchlist : CoinFragment(), VCoinWatchlist {

    override fun contentView(): Int =
        R.layout.f_coin_watchlist

    private val vm: VMCoinWatchlist by viewModels()

    private val adapter by lazy {
        AdaCoinWatchlist()
    }

    private val adapterGroup by lazy {
        BrasarenSelectionAdapter(Size.SMALL).apply {
            setLoadingCount(10)
        }
    }

    override fun injectComponent(component: CoinComponent) {
        // The first access to the viewModels delegate creates the view model here, so it is
        // injected before initView uses it.
        component.inject(vm)
    }

    override fun initView() {
        // Registers the lifecycle and this view before onStartShowWatchListScreen, so the
        // callbacks that call can trigger reach this fragment.
        vm.setLifecycle(this)
        vm.attachView(this)
        vm.startTraceWatchlistFragment()

        ViewUtils.setupHorizontalRecyclerView(rvGroup, adapterGroup, 4, scrollEnable = false)
        adapterGroup.setOnItemClick { _, pos -> vm.onChangeGroupClicked(pos) }

        ViewUtils.setupRecyclerView(rvList, adapter, isScrollEnable = true, showDivider = false)
        // Rows with a null assetId ignore clicks, and a null quoteCurrency is passed as an empty
        // string.
        adapter.setOnItemClick { item, pos ->
            item.assetId?.let {
                vm.onItemClicked(it, item.quoteCurrency.orEmpty(), pos)
            }
        }
        adapter.onDeleteClick = { code, pos -> vm.onDeleteClicked(code, pos) }
        adapter.onBuyClick = { code, _, currency ->
            vm.onBuyClicked(code, currency)
        }

        vm.onStartShowWatchListScreen()

        btnAdd.onClick { vm.onAddWatchlistClicked() }
        ivAdd.onClick { vm.onEditGroupClicked() }
    }

    override fun showSpotlight() {
    }

    override fun onResume() {
        // onReady also serves as the retry action in failedLoadWatchlist.
        vm.onReady()
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Each time the fragment leaves the foreground, live watchlist updates and the trace are
        // stopped.
        vm.stopLiveWatchlist()
        vm.stopTraceWatchlistFragment(null)
    }

    override fun showNoData(show: Boolean) {
        // Exactly one of the empty view and the list is visible.
        ViewUtils.visibleOrGone(show, vNoData)
        ViewUtils.visibleOrGone(!show, rvList)
    }

    /*
        show loading group watchlist
     */
    override fun showLoadingGroup() {
        // Both lists are cleared, so the coin list also shows a loader while the groups load.
        adapterGroup.clear()
        adapter.clear()
        adapterGroup.showLoader()
        adapter.showLoader()
    }

    override fun failedLoadGroup(error: Throwable?) {
        // Only the group loader is hidden; the coin list keeps its loader.
        adapterGroup.hideLoader()
    }

    override fun successLoadGroup(groups: MutableList<CoinWatchlistGroup>) {
        adapterGroup.hideLoader()
        val names = groups.mapNotNull { it.name }
        // Groups with a null name are dropped, and the first non-blank name is selected. For names
        // "", "Fav", "Hot" the selection is 1; if every name is blank, or none exist, it is -1,
        // and the range check below skips the scroll.
        adapterGroup.selected = names.indexOfFirst { it.isNotBlank() }
        adapterGroup.addItems(names)
        if (adapterGroup.selected in groups.indices) {
            rvGroup.smoothScrollToPosition(
                adapterGroup.selected
            )
        }
    }

    /*
        show loading watchlist
     */
    override fun showLoadingWatchlist() {
        ViewUtils.visible(vParent, rvList)
        ViewUtils.gone(vNoData)
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadWatchlist(coins: MutableList<CoinWatchlist>?) {
        ViewUtils.visible(vParent)
        // The loader is swapped for the rows in a runnable posted to rvList, and a null list adds
        // no rows.
        rvList.post {
            adapter.hideLoader()
            adapter.addItems(coins.orEmpty())
        }
    }

    override fun failedLoadWatchlist(error: Throwable) {
        // The retry button calls vm.onReady to load again.
        adapter.showCacheOrError(
            message = error.localizedMessage,
            buttonText = getString(R.string.TRY_AGAIN)
        ) { vm.onReady() }
    }

    /*
        show deleting watchlist
     */
    override fun showDeletingWatchlist() {
        this.showFullLoading()
    }

    override fun successDeleteWatchlist(pos: Int, code: String) {
        this.hideFullLoading()
        adapter.remove(pos)
        // Deleting the last row brings up the empty view.
        showNoData(adapter.itemCount == 0)
        toast(getString(R.string.COIN_WATCHLIST_SUCCESS_STOCK_REMOVED_MESSAGE, code))
        // The removed position is passed on, so the view model can stop that row's live updates.
        vm.stopLiveWatchlist(pos)
    }

    override fun failedDeleteWatchlist(message: String) {
        this.hideFullLoading()
        alert(message)
    }

    override fun showUpdatePrice(t: CoinPriceTicker) {
        // Rows match a tick by both assetId and quoteCurrency.
        val findItem = adapter.allItems.firstOrNull {
            it?.assetId == t.assetId &&
                it?.quoteCurrency == t.quoteCurrency
        }
        // A tick whose price label equals the current one changes nothing, so repeated prices
        // neither redraw nor animate.
        if (findItem != null && findItem.priceLabel != t.priceLabel) {
            // The position from indexOf is used both to redraw the row and to run its change
            // animation.
            val pos = adapter.allItems.indexOf(findItem)
            findItem.priceLabel = t.priceLabel.orEmpty()
            findItem.priceChangeLabel = t.change.orEmpty()
            findItem.priceRateChangeLabel = t.changePct.orEmpty()
            adapter.updateItem(findItem, pos)
            adapter.onValueChangeAnimation(pos)
        }
    }

    override fun toCoinDetailPage(code: String, quoteCurrency: String, pos: Int) {
        // The code and quote currency are encoded into the route, with a SOURCE extra; pos is not
        // used.
        openActivity(
            "coin_details/$code/$quoteCurrency",
            Bundle().apply {
                putString("SOURCE", "watchlist")
            }
        )
    }

    override fun toCoinBuyPage(code: String, quoteCurrency: String) {
        openActivity(
            "main/trade",
            Bundle().apply {
                // The buy screen receives a serializable CoinTradePayload under "params", marked
                // as a BUY.
                putSerializable(
                    "params",
                    CoinTradePayload(
                        assetId = code,
                        quoteCurrency = quoteCurrency,
                        transactionType = BaseLayoutCoinUtils.CoinTransactionType.BUY.value,
                        source = "coin watchlist"
                    )
                )
            }
        )
    }

    override fun toEditGroupPage() {
    }
}
