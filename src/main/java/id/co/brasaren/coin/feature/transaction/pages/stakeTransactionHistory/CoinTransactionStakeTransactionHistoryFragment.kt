/*
 * Shows one asset's stake transaction history as a list, with the presenter doing the loading and
 * calling back through the view methods. initView copies the asset id and pagination flag from the
 * arguments that newInstance sets into the presenter. It then sets up the recycler and its
 * load-more hook and finally calls onReady. The presenter calls back to show the loader, append
 * rows, show the empty view or show a retry error. The presenter must be attached and given its
 * arguments before onReady, because the first load reads assetId and needPagination.
 */
package id.co.brasaren.coin.feature.transaction.pages.stakeTransactionHistory

import android.os.Bundle
import id.co.brasaren.base.android.setupLoadMore
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.coin.feature.transaction.di.BaseTransactionFragment
import id.co.brasaren.coin.feature.transaction.di.CoinTransactionComponent
import id.co.brasaren.core.coin.model.stake.CoinStakeTransactionHistory
import javax.inject.Inject
import kotlinx.android.synthetic.main.coin_transaction_stake_transaction_history_fragment.*

class CoinTransactionStakeTransactionHistoryFragment :
    BaseTransactionFragment(),
    CoinTransactionStakeTransactionHistoryView {

    @Inject
    lateinit var presenter: CoinTransactionStakeTransactionHistoryPresenter

    // Created on first use and then reused, so rows from later pages are appended to the same
    // list.
    private val adapter by lazy { CoinTransactionStakeHistoryAdapter() }

    override fun injectComponent(component: CoinTransactionComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.coin_transaction_stake_transaction_history_fragment

    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Without arguments the presenter keeps its defaults: an empty asset id with pagination
        // on. A missing ASSET_ID string also falls back to an empty id.
        arguments?.let {
            presenter.assetId = it.getString(ASSET_ID) ?: ""
            presenter.needPagination = it.getBoolean(NEED_PAGINATION)
        }
        ViewUtils.setupRecyclerView(rvList, adapter, true, false)
        rvList.setupLoadMore {
            presenter.loadMore()
        }
        // The empty-state title is formatted with the asset id, so it has to come after the
        // arguments are copied above.
        vError.withTitle(requireContext().getString(R.string.STAKE_TRANSACTION_HISTORY_EMPTY_TITLE, presenter.assetId))
        // Starts the first page load last, once the view is attached and the recycler is ready to
        // receive rows.
        presenter.onReady()
    }

    // Rows are appended, not replaced, so each successful page extends the existing list.
    override fun showStakeHistory(data: List<CoinStakeTransactionHistory>) {
        with(adapter) {
            hideLoader()
            addItems(data)
        }
    }

    override fun showLoading() {
        adapter.showLoader()
    }

    // Acts only on true; false leaves the current visibility alone, so this call never hides the
    // empty view.
    override fun showNoData(isEmpty: Boolean) {
        if (isEmpty) {
            adapter.hideLoader()
            ViewUtils.visible(vError)
            ViewUtils.gone(rvList)
        }
    }

    override fun failedLoadHistory(error: Throwable) {
        with(adapter) {
            hideLoader()
            // Retrying calls onReady, which reloads through loadPaginationData.
            showError(error, getString(R.string.TRY_AGAIN)) {
                presenter.onReady()
            }
        }
    }

    companion object {
        const val ASSET_ID = "ASSET_ID"
        const val NEED_PAGINATION = "NEED_PAGINATION"
        const val SHOW_BORDER = "SHOW_BORDER"

        /**
         * With needPagination false the presenter asks for a 5-item page and turns off further
         * loading.
         */
        fun newInstance(assetId: String, needPagination: Boolean = true): CoinTransactionStakeTransactionHistoryFragment {
            val fragment = CoinTransactionStakeTransactionHistoryFragment()
            val bundle = Bundle()
            bundle.putString(ASSET_ID, assetId)
            bundle.putBoolean(NEED_PAGINATION, needPagination)
            fragment.arguments = bundle
            return fragment
        }
    }
}
