/*
 * Shows a stock's news list as a stock details tab, driven by StockNewsPresenter. initView wires
 * the presenter, the adapter callbacks and an endless-scroll listener, then calls onReady. The
 * presenter answers through the view methods below, which add items, show the loader, error row or
 * no-data text, and open a stock page or a news link.
 */
package sen.com.stock.fragments.stockDetails.stockNews

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.utils.IntentUtils
import id.co.brasaren.base.style.EndlessRecyclerViewScrollListener
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.stock.model.stockDetails.StockNews
import javax.inject.Inject
import kotlinx.android.synthetic.main.stock_news_fragment.*
import sen.com.stock.R
import sen.com.stock.di.StockSubComponent
import sen.com.stock.fragments.baseStockDetailsTab.BaseStockDetailsTabFragment

class StockNewsFragment : BaseStockDetailsTabFragment(), StockNewsView {

    @Inject
    lateinit var presenter: StockNewsPresenter

    private val adapter by lazy { StockNewsAdapter() }
    private var scrollListener: EndlessRecyclerViewScrollListener? = null

    /**
     * Read from the fragment arguments once, on first access. It is null when the argument is
     * absent, and the presenter rejects that case in onReady.
     */
    private val code by lazy {
        arguments?.getString("CODE")
    }

    override fun injectComponent(component: StockSubComponent) = component.inject(this)

    override fun setContentView(): Int = R.layout.stock_news_fragment

    override fun initView() {
        super.initView()
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // The code must be set before onReady below, because onReady checks it and starts the
        // first load.
        presenter.setCode(code)

        adapter.setOnItemClick { item, _ -> presenter.onNewsClicked(item) }
        adapter.setOnStockClicked { stockCode, news -> presenter.onStockTickerClicked(stockCode, news) }
        scrollListener = object : EndlessRecyclerViewScrollListener(ViewUtils.setupRecyclerView(rvList, adapter)) {
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                // Resetting lets the listener fire again at the next end of the list. The load is
                // posted so the adapter changes after the scroll callback has returned.
                scrollListener?.resetState()
                rvList.post { presenter.loadMore() }
            }
        }
        scrollListener?.let { rvList.addOnScrollListener(it) }

        presenter.onReady()
    }

    override fun reload() {
        super<BaseStockDetailsTabFragment>.reload()
        // The list is cleared before refresh so that rows loaded afterwards do not follow the old
        // ones.
        adapter.clear()
        presenter.refresh()
    }

    override fun successLoadNews(news: ArrayList<StockNews>?) {
        adapter.hideLoader()
        // A null list adds nothing.
        adapter.addItems(news.orEmpty())
    }

    override fun failedLoadNews(message: String?) {
        adapter.hideLoader()
        adapter.showError(message, getString(R.string.TRY_AGAIN)) {
            presenter.retry()
        }
    }

    override fun showLoadingNews() {
        ViewUtils.gone(tvNoData)
        adapter.showLoader()
    }

    override fun toStockPage(code: String) {
        openActivity("stock_details/$code", Bundle().apply { putString("SOURCE", "news tag") })
    }

    override fun showNoData(show: Boolean) {
        ViewUtils.visibleOrGone(show, tvNoData)
    }

    override fun showNewsDetails(link: String) {
        IntentUtils.web(this, link)
    }
}
