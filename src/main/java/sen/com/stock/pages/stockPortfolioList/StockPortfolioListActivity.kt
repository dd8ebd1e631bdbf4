/*
 * Shows the user's stock portfolio as a pull-to-refresh list, while the injected presenter decides
 * what to load and what a tap does, and calls back through StockPortfolioListView. The "MODE"
 * intent extra is handed to the presenter. In picker mode the adapter's buy and sell actions are
 * turned off, and a tapped row is sent back to the caller as an OK result with CODE and NAME
 * extras. Otherwise a tap opens a details route. The list and the vAction panel are shown one at a
 * time.
 */
package sen.com.stock.pages.stockPortfolioList

import android.app.Activity
import android.content.Intent
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.visible
import id.co.brasaren.core.stock.model.StockPortfolio
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.stockPortfolio.StockPortfolioAdapter

class StockPortfolioListActivity : StockActivity(), StockPortfolioListView{

    @Inject
    lateinit var presenter : StockPortfolioListPresenter

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_stock_portfolio_list

    override fun toolbarColor(): Int = R.color.neutral_F6FAFC

    override fun tintColor(): Int = R.color.text

    /**
     * Lazy, so the adapter and its getString lookup are only created when first used from
     * initView, once the activity is running.
     */
    private val adapter: StockPortfolioAdapter by lazy {
        val mAdapter = StockPortfolioAdapter()
        mAdapter.itemContentDescription = getString(R.string.STOCK_AUTOMATION_ITEM_SEARCH_PORTO_RESULT_ATO_)
        return@lazy mAdapter
    }

    override fun initView() {
        setTitle("Portfolio")
        // The view and mode must be set before onReady runs at the end of this method, since
        // onReady reads mode and calls back into this view.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.setMode(intent.getStringExtra("MODE"))
        findViewById<SwipeRefreshLayout>(R.id.srl).setOnRefreshListener {
            // The spinner is dismissed at once because refresh shows the adapter's own loader row
            // instead.
            findViewById<SwipeRefreshLayout>(R.id.srl).isRefreshing = false
            presenter.refresh()
        }
        setupRecyclerView(findViewById<RecyclerView>(R.id.rvList), adapter, true, false)
        adapter.setOnItemClick { item, i ->
            presenter.onItemClick(item, i)
        }
        presenter.onReady()
    }

    override fun showToolbar(): Boolean = true

    override fun setupPickerMode() {
        adapter.enableBuy = false
        adapter.enableSell = false
    }

    /**
     * A refresh later calls showLoadingPortfolio, which swaps these back, so an empty result is
     * not permanent.
     */
    override fun showNoData() {
        adapter.hideLoader()
        visible(findViewById<LinearLayout>(R.id.vAction))
        gone(findViewById<RecyclerView>(R.id.rvList))
    }

    override fun showLoadingPortfolio() {
        visible(findViewById<RecyclerView>(R.id.rvList))
        gone(findViewById<LinearLayout>(R.id.vAction))
        // successLoadPortfolio appends with addItems, so clearing here stops a refresh from
        // duplicating rows.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadPortfolio(portfolio: List<StockPortfolio>) {
        adapter.hideLoader()
        adapter.addItems(portfolio)
    }

    override fun failedLoadPortfolio(error: Throwable) {
        adapter.hideLoader()
        // The error row's retry goes through refresh, which restarts the same loading sequence.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.refresh()
        }
    }

    override fun toPortfolioDetails(code: String) {
        openActivity("stock_portfolio_details/$code")
    }

    /**
     * Reached only in picker mode; finishing hands CODE and NAME to whoever started this activity
     * for a result.
     */
    override fun toPreviousPage(code: String, name: String) {
        val intent = Intent().apply {
            putExtra("CODE", code)
            putExtra("NAME", name)
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
