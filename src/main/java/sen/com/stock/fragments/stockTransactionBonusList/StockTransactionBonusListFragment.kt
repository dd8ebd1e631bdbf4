/*
 * Shows a paged, refreshable list of bonus stock orders and passes user actions to the injected
 * presenter, which updates the screen through the view callbacks. initView attaches the view and
 * lifecycle, then wires scroll-to-load-more, swipe refresh, item clicks and the add-bonus button.
 * onResume and swipe refresh both reset paging, clear the list and ask the presenter to refresh.
 */
package sen.com.stock.fragments.stockTransactionBonusList

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.StockOrder2
import kotlinx.android.synthetic.main.transaction_bonus_list_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment
import sen.com.stock.fragments.stockTransactionList.StockTransactionListAdapter
import javax.inject.Inject

class StockTransactionBonusListFragment : StockFragment(),
    StockTransactionBonusListView {
    @Inject
    lateinit var presenter: StockTransactionBonusListPresenter
    private val adapter: StockTransactionListAdapter by lazy { StockTransactionListAdapter() }
    private lateinit var scrollListener: EndlessRecyclerViewScrollListener

    override fun contentView() = R.layout.transaction_bonus_list_fragment

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        val layoutManager = ViewUtils.setupRecyclerView(rvList, adapter, true)

        scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Posting runs loadMore on a later message-loop pass, not inside the RecyclerView
                // scroll callback that triggered it.
                rvList.post { presenter.loadMore() }
            }
        }
        rvList.addOnScrollListener(scrollListener)
        // The spinner is dismissed at once because the adapter's own loader row shows progress.
        // The listener state is reset before clearing so its page counting restarts along with the
        // emptied adapter.
        srlTransaction.setOnRefreshListener {
            srlTransaction.isRefreshing = false
            scrollListener.resetState()
            adapter.clear()
            presenter.refresh()
        }
        adapter.setOnItemClick { data, position -> presenter.onItemClicked(data) }
        btnAddBonus.onClick { openActivity("referral") }
    }

    /**
     * Runs on every resume, including the return from the details or referral screens, so the list
     * is always reloaded from the first page.
     */
    override fun onResume() {
        hideError()
        scrollListener.resetState()
        srlTransaction.isRefreshing = false
        adapter.clear()
        presenter.refresh()
        super.onResume()
    }

    override fun showLoadingData() {
        ViewUtils.visible(rvList)
        ViewUtils.gone(vNoData)
        adapter.showLoader()
    }

    override fun successLoadData(results: ArrayList<StockOrder2>) {
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.retry() }
    }

    /**
     * The empty-state view and the list are mutually exclusive, so exactly one of them is visible.
     */
    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, vNoData)
        ViewUtils.visibleOrGone(!show, rvList)
    }

    override fun toBonusOrderDetails(id: String) {
        // The BONUS flag marks the details screen as showing a bonus order rather than a regular
        // one.
        openActivity("stock_order_details/$id/", Bundle().apply {
            putBoolean("BONUS", true)
        })
    }
}
