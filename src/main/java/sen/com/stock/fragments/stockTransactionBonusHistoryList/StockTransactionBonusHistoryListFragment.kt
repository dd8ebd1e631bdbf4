/*
 * Lists bonus stock transactions page by page, reusing the regular stock transaction list adapter.
 * initView connects three things: an endless scroll listener that asks the presenter for more
 * pages, a pull-to-refresh that resets the listener and adapter before reloading, and item clicks
 * that open trade details. It then calls onReady to load the first page. The presenter's callbacks
 * toggle the empty state, append results, and replace the loader with an error row that offers a
 * retry.
 */
package sen.com.stock.fragments.stockTransactionBonusHistoryList

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockOrder2
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_transaction_bonus_history_list_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.fragments.stockTransactionList.StockTransactionListAdapter

class StockTransactionBonusHistoryListFragment : StockFragment(), StockTransactionBonusHistoryListView {

    @Inject
    lateinit var presenter: StockTransactionBonusHistoryListPresenter
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener
    private val adapter by lazy { StockTransactionListAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.stock_transaction_bonus_history_list_fragment

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        // The listener is built on the LayoutManager returned by setupRecyclerView, so it must be
        // created after rvList is configured with the adapter.
        scrollListener = object : EndlessRecyclerViewScrollListener(
            ViewUtils.setupRecyclerView(
                rvList, adapter, true
            )
        ) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posting defers loadMore until after the current scroll dispatch, so the adapter
                // changes it causes, such as showLoader, do not happen while RecyclerView is still
                // processing the scroll.
                rvList.post {
                    presenter.loadMore()
                }
            }
        }
        rvList.addOnScrollListener(scrollListener)

        srlTransaction.setOnRefreshListener {
            // The swipe spinner is hidden at once because the adapter's own loader shows progress.
            // resetState and clear must run before refresh so that the listener's page tracking
            // and the list both restart from empty.
            srlTransaction.isRefreshing = false
            scrollListener.resetState()
            adapter.clear()
            presenter.refresh()
        }

        adapter.setOnItemClick { item, _ ->
            presenter.onItemClicked(item)
        }

        presenter.onReady()
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, vNoData)
        // The empty view and the list are mutually exclusive: one is always gone when the other is
        // visible.
        ViewUtils.visibleOrGone(!show, rvList)
    }

    override fun showLoadingTransaction() {
        adapter.showLoader()
    }

    override fun successLoadTransaction(results: ArrayList<StockOrder2>) {
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun toHistoryBonusDetails(id: String) {
        // The route carries the id, and BONUS=true is passed in the extras alongside it.
        openActivity(
            "trade_details/$id/",
            Bundle().apply {
                putBoolean("BONUS", true)
            }
        )
    }

    override fun failedLoadTransaction(error: Throwable) {
        adapter.hideLoader()
        // The error row is labelled with TRY_AGAIN, and tapping it calls presenter.retry.
        adapter.showError(error, getString(R.string.TRY_AGAIN)){
            presenter.retry()
        }
    }

}
