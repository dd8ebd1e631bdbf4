/*
 * Shows the matched orders of one asset in a paged list. initView hands the presenter its
 * lifecycle, this view, the asset id from the first path segment, a page size of 15 and the
 * category type from the intent. Scrolling the nested scroll view asks the presenter for the next
 * page. onResume empties the list and refreshes, so the data is reloaded each time the screen
 * returns. The presenter then reports loading, success or failure, and tapping a row opens an
 * order detail page unless the category is reward.
 */
package sen.com.coin.pages.coinMatchOrderDetail

import android.os.Bundle
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.core.coin.model.CoinOrder
import javax.inject.Inject
import sen.com.coin.R
import sen.com.coin.di.CoinActivity
import sen.com.coin.di.CoinComponent
import sen.com.coin.pages.coinDetailPortfolio.AdaCoinDetailPortfolioOrder

class ACoinMatchOrderDetail: CoinActivity(), VCoinMatchOrderDetail {
    private var layoutManager: LinearLayoutManager? = null

    @Inject
    lateinit var presenter: PCoinMatchOrderDetail

    /**
     * The list reuses the portfolio order adapter and its click callback rather than this
     * package's own row adapter.
     */
    private val adapter by lazy { AdaCoinDetailPortfolioOrder() }

    override fun toolbarElevation(): Int? = 4

    override fun injectComponent(component: CoinComponent) {
        component.inject(this)
    }

    override fun tintColor(): Int = R.color.text

    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun contentView(): Int = R.layout.a_coin_match_order_detail

    override fun initView() {
        setTitle(R.string.COIN_PORTFOLIO_MATCHED_ORDER)
        presenter.lifecycle = lifecycle
        presenter.attachView(this)
        presenter.setAssetId(getFirstPathSegment())
        // Page size used by every paged request the presenter makes.
        presenter.size = 15
        // A missing extra becomes an empty string, which is not the reward category, so rows stay
        // clickable.
        presenter.categoryType = intent.getStringExtra("CATEGORY_TYPE") ?: ""
        adapter.onItemClick = { item, _ ->
            // Reward orders have no detail page
            if (!presenter.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true)) {
                presenter.gotoOrderDetailPage(item)
            }
        }
        // Load-more is wired only when setupRecyclerView returns a layout manager; a null result
        // leaves the list on its first page.
        layoutManager = setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter)
        layoutManager?.let { manager ->
            findViewById<NestedScrollView>(R.id.nsv).setupLoadMore(manager) {
                presenter.loadMore()
            }
        }
    }

    override fun onResume() {
        // Clearing first keeps the refreshed pages from being appended after rows that are already
        // shown.
        adapter.clear()
        presenter.refresh()
        super.onResume()
    }

    override fun showLoadingCoinOrderByAsset() {
        adapter.showLoader()
    }

    override fun successLoadCoinOrderByAsset(data: List<CoinOrder>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadCoinOrderByAsset(error: Throwable?) {
        adapter.hideLoader()
        adapter.showError(error?.message, getString(R.string.TRY_AGAIN)) {
            // Retry goes through onReady, which triggers a fresh call to loadPaginationData.
            presenter.onReady()
        }
    }

    override fun gotoOrderDetailPage(orderId: String) {
        // The SOURCE extra tells the detail page which screen opened it.
        openActivity("transaction_detail/$orderId", Bundle().apply { putString("SOURCE", "coin_match_order_detail") })
    }

    override fun gotoAdvancedOrderDetailPage(advancedOrderId: String) {
        openActivity("advanced_transaction_detail/$advancedOrderId", Bundle().apply { putString("SOURCE", "coin_match_order_detail") })
    }

    override fun showToolbar(): Boolean = true
}
