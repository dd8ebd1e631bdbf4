/*
 * Hosts the deposit history list. initView links the presenter to the lifecycle and this view,
 * then sets up the list, pull-to-refresh and endless scrolling. It calls onReady last, so loading
 * starts only after every listener is in place. The presenter drives the list through loading,
 * success and error callbacks, and a tapped entry opens the details screen with the entry in a
 * bundle.
 */
package sen.com.stock.pages.depositoHistory

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.deposito.DepositoHistory
import javax.inject.Inject
import kotlinx.android.synthetic.main.deposito_history_activity.*
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class DepositoHistoryActivity : StockActivity(), DepositoHistoryView {

    @Inject
    lateinit var presenter: DepositoHistoryPresenter

    private val adapter = DepositHistoryAdapter()
    var scrollListener: EndlessRecyclerViewScrollListener? = null


    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.deposito_history_activity
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {

        setTitle(R.string.DEPOSITO_HISTORY_TITLE)
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)

        // setup recyclerview
        ViewUtils.setupRecyclerView(rvList, adapter, true)

        // init refresh
        srl.setOnRefreshListener {
            // The swipe spinner is dismissed at once, and old rows are cleared so refreshed
            // results are not appended after them.
            srl.isRefreshing = false
            adapter.clear()
            presenter.refresh()
        }
        // endless scroll
        scrollListener = object :
            EndlessRecyclerViewScrollListener(ViewUtils.setupRecyclerView(rvList, adapter)) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The listener's state is reset before each further page is requested. The load is
                // posted so it runs after the current scroll callback instead of changing the
                // adapter in the middle of a scroll.
                scrollListener?.resetState()
                rvList.post {
                    presenter.loadMore()
                }
            }
        }

        rvList.addOnScrollListener(scrollListener!!)

        presenter.onReady()

    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, vAction)
        ViewUtils.visibleOrGone(!show, rvList)
    }

    override fun showLoadingHistory() {
        visible(rvList)
        gone(vAction)
        adapter.showLoader()
        // Taps stay disabled while a page loads and are restored in successLoadHistory.
        adapter.onItemClick = null
    }

    override fun successLoadHistory(histories: List<DepositoHistory>) {
        adapter.hideLoader()
        adapter.addItems(histories)

        adapter.onItemClick = { item, _ ->
            presenter.onItemClicked(item)
        }
    }

    override fun failedLoadHistory(error: Throwable) {
        adapter.hideLoader()

        // The error row carries a retry action that asks the presenter to repeat the load.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun toDepositoHistoryDetails(history: DepositoHistory) {
        val bundle = Bundle().apply {
            // The entry travels as a Serializable under this key to the screen opened by name
            // below.
            putSerializable("DEPOSIT_HISTORY_ITEM", history)
        }

        openActivity(
            "deposito_history_details",
            bundle
        )
    }
}
