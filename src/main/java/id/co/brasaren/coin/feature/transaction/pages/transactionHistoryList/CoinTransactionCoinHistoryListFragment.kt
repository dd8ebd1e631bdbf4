/*
 * Hosts the deposit history list and implements the view contract that the presenter drives.
 * initView gives the presenter the lifecycle and the view before anything calls back into it. It
 * then sets up the RecyclerView with pull-to-refresh and load-more, and last asks the presenter
 * for the first page. Every callback shares one adapter, whose click handler is cleared while a
 * page loads and restored once items arrive.
 */
package id.co.brasaren.coin.feature.transaction.pages.transactionHistoryList

import android.os.Bundle
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.CoinDepositHistory
import javax.inject.Inject

class CoinTransactionCoinHistoryListFragment : BaseTransactionFragment(), CoinTransactionCoinHistoryListView {

    @Inject
    lateinit var presenter: CoinTransactionCoinHistoryListPresenter

    private val adapter: CoinTransactionCoinHistoryListAdapter by lazy {
        CoinTransactionCoinHistoryListAdapter()
    }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.coin_transaction_coin_history_list_fragment
    }

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        ViewUtils.setupRecyclerView(view!!.findViewById<RecyclerView>(R.id.rvList), adapter, true)

        // The swipe spinner is dismissed at once, leaving progress to the adapter's loader.
        // Clearing the items and the cursor makes the next request start again from the first
        // page.
        view!!.findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            view!!.findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refIdFromLastList = ""
            presenter.refresh()
        }

        view!!.findViewById<RecyclerView>(R.id.rvList).setupLoadMore {
            presenter.loadMore()
        }

        presenter.onReady()
    }

    override fun showNoData(show: Boolean) {
        // vAction and the list are shown one at a time: true shows vAction and hides the list.
        ViewUtils.visibleOrGone(show, view!!.findViewById<LinearLayout>(R.id.vAction))
        ViewUtils.visibleOrGone(show.not(), view!!.findViewById<RecyclerView>(R.id.rvList))
    }

    override fun showLoadingHistory() {
        ViewUtils.visible(view!!.findViewById<RecyclerView>(R.id.rvList))
        ViewUtils.gone(view!!.findViewById<LinearLayout>(R.id.vAction))
        adapter.showLoader()
        adapter.onItemClick = null
    }

    override fun successLoadHistory(histories: List<CoinDepositHistory>) {
        adapter.hideLoader()
        adapter.addItems(histories)
        adapter.onItemClick = { item, _ ->
            presenter.onItemClicked(item)
        }
    }

    override fun failedLoadHistory(error: Throwable) {
        adapter.hideLoader()
        // Retry goes through onReady with the cursor unchanged, so it requests the same page that
        // failed.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toDepositHistoryDetails(history: CoinDepositHistory) {
        // The detail screen receives the whole history object, serialized under
        // CRYPTO_DEPOSIT_HISTORY_ITEM.
        openActivity("coin_deposit_history_detail",
            Bundle().apply {
                putSerializable("CRYPTO_DEPOSIT_HISTORY_ITEM", history)
            })
    }

    override fun lazyLoad(): Boolean {
        return true
    }

}
