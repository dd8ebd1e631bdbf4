/*
 * Shows the paged deposit history list with pull-to-refresh, endless scrolling, empty and error
 * states, and opens an item's details on tap. initView attaches the presenter and its lifecycle,
 * wires the list and listeners, and only then calls onReady, which starts the first page load. The
 * presenter then calls back showLoadingHistory, showNoData, successLoadHistory or
 * failedLoadHistory. vAction and rvList share the screen, and each state makes one of them visible
 * and the other gone.
 */
package sen.com.stock.fragments.stockDepositHistory

import android.os.Bundle

import androidx.recyclerview.widget.RecyclerView

import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.deposito.DepositoHistory

import javax.inject.Inject

import kotlinx.android.synthetic.main.f_stock_deposit_history.*

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.pages.depositoHistory.DepositHistoryAdapter

class StockDepositHistoryFragment : StockFragment(), StockDepositHistoryView {

    @Inject
    lateinit var presenter: StockDepositHistoryPresenter
    var scrollListener: EndlessRecyclerViewScrollListener? = null
    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.f_stock_deposit_history
    }

    override fun lazyLoad(): Boolean = true

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        ViewUtils.setupRecyclerView(rvList, adapter, true)
        srl.setOnRefreshListener {
            // The spinner is dismissed at once. The adapter is emptied before refreshing because
            // successful loads append with addItems.
            srl.isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }
        scrollListener = object : EndlessRecyclerViewScrollListener(ViewUtils.setupRecyclerView(rvList, adapter)){
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                scrollListener?.resetState()
                // post runs loadMore on a later main-thread pass instead of inside the scroll
                // callback.
                rvList.post { presenter.loadMore() }
            }
        }
        rvList.addOnScrollListener(scrollListener as EndlessRecyclerViewScrollListener)
        presenter.onReady()
    }

    private val adapter: DepositHistoryAdapter by lazy {
        DepositHistoryAdapter()
    }

    override fun showNoData(show: Boolean) {
        // The presenter passes true only for an empty first page. The texts and image are set
        // again on every call because failedLoadHistory overwrites them.
        tvEmptyTitle.text = getString(R.string.DEPOSITO_HISTORY_NO_DATA_TITLE)
        tvEmptyDesc.text = getString(R.string.DEPOSITO_HISTORY_NO_DATA_DESC)
        ivAction.setImageResource(R.drawable.img_no_item_without_flies)
        ViewUtils.visibleOrGone(show, vAction)
        ViewUtils.visibleOrGone(!show, rvList)
    }

    override fun showLoadingHistory() {
        ViewUtils.visible(rvList)
        ViewUtils.gone(vAction)
        adapter.showLoader()
        // Taps do nothing while a page loads, and successLoadHistory restores the handler.
        adapter.setOnItemClick { _, _ -> }
    }

    override fun successLoadHistory(histories: List<DepositoHistory>) {
        adapter.hideLoader()
        adapter.addItems(histories)
        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item)
        }
    }

    /**
     * Reuses the empty-state view for errors and hides the list, even if earlier pages were
     * already shown.
     */
    override fun failedLoadHistory(error: Throwable) {
        tvEmptyTitle.text = getString(R.string.DEPOSITO_HISTORY_ERROR_TITLE)
        tvEmptyDesc.text = getString(R.string.DEPOSITO_HISTORY_ERROR_DESC)
        ivAction.setImageResource(R.drawable.under_maintenance)
        adapter.hideLoader()
        ViewUtils.visible(vAction)
        ViewUtils.gone(rvList)
    }

    override fun toDepositHistoryDetails(history: DepositoHistory) {
        openActivity("deposito_history_details", Bundle().apply {
            putSerializable("DEPOSIT_HISTORY_ITEM", history)
        })
    }
}
