/*
 * Shows a paged list of bonus stocks in a RecyclerView, driven by PBonusStockHistory through the
 * VBonusStockHistory callbacks. initView ties the presenter to the lifecycle and this view, then
 * sets up scrolling, pull-to-refresh and the portfolio button. It calls presenter.onReady last, so
 * the first load finds the adapter and listeners in place. Each page comes in through
 * successLoadData and is appended to AdaBonusStock. A failure swaps the loader for an error row
 * whose retry goes back to the presenter.
 */
package sen.com.bonus.pages.bonusStockHistory

import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.startActivity
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.engagement.repository.model.BonusStock

import javax.inject.Inject

import sen.com.bonus.R
import sen.com.bonus.di.BonusActivity
import sen.com.bonus.di.BonusComponent
import sen.com.bonus.pages.userBonusStockList.AdaBonusStock

class ABonusStockHistory: BonusActivity(), VBonusStockHistory {

    @Inject
    lateinit var presenter: PBonusStockHistory

    override fun injectComponent(component: BonusComponent) {
        component.inject(this)
    }

    /**
     * One adapter lives for the whole activity. Refresh clears it instead of replacing it, so the
     * RecyclerView and layout manager stay bound to the same instance.
     */
    private val adapter = AdaBonusStock()

    override fun contentView(): Int = R.layout.a_bonus_stock_history
    override fun tintColor(): Int = R.color.text
    override fun toolbarColor(): Int = R.color.toolbar_color_light
    override fun toolbarElevation(): Int? = 4

    override fun initView() {
        presenter.setLifecycle(lifecycle)
        setTitle(R.string.STOCK_BONUS_HISTORY_TITLE)
        presenter.attachView(this)
        val layoutManager = setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, false, false)

        val scrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // The load-more request is posted to the RecyclerView's queue, so it runs after
                // the scroll callback returns rather than inside it.
                findViewById<RecyclerView>(R.id.rvList).post {
                    presenter.loadMore()
                }
            }
        }
        findViewById<RecyclerView>(R.id.rvList).addOnScrollListener(scrollListener)
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The swipe spinner is hidden at once, and the adapter's loader row shows progress
            // instead. Items are cleared before refresh, and the endless listener is reset
            // afterwards so its page count starts over.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            adapter.clear()
            presenter.refresh()
            scrollListener.resetState()
        }

        findViewById<Button>(R.id.btnPortfolio) onClick {
            startActivity("main/2/")
        }

        presenter.onReady()
    }

    override fun showLoadingData() {
        visible(findViewById<RecyclerView>(R.id.rvList))
        gone(findViewById<TextView>(R.id.vNoData))
        adapter.showLoader()
    }

    override fun successLoadData(results: ArrayList<BonusStock>) {
        adapter.hideLoader()
        adapter.addItems(results)
    }

    override fun failedLoadData(message: String) {
        adapter.hideLoader()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showNoData(show: Boolean) {
        // An empty result shows the no-data text and hides both the list and the portfolio button.
        // showLoadingData makes the list visible again.
        ViewUtils.visibleOrGone(show, findViewById<TextView>(R.id.vNoData))
        ViewUtils.visibleOrGone(!show, findViewById<RecyclerView>(R.id.rvList), findViewById<Button>(R.id.btnPortfolio))
    }

    override fun showToolbar(): Boolean = true
}
