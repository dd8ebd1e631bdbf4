/*
 * Shows a list of stock picks and an optional promotional banner, with a presenter that loads the
 * data and decides where taps lead. initView attaches this activity to the presenter and sets up
 * the list and its click handler. It calls onReady only after that, so the presenter's first
 * callbacks find the view and adapter ready. The loading, success and failure callbacks switch the
 * adapter between its loader, its rows and its error state, and a retry from the error state runs
 * the whole load again.
 */
package sen.com.stock.pages.stockPickList

import id.co.brasaren.base.android.extentions.loadLong
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.utils.Bundler
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.core.config.model.PrimeBannerConfig
import id.co.brasaren.core.stock.model.StockPick

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_pick_list_activity.*

import sen.com.stock.R
import sen.com.stock.di.StockActivity
import sen.com.stock.di.StockComponent

class StockPickListActivity : StockActivity(), StockPickListView {

    @Inject
    lateinit var presenter: StockPickListPresenter

    private val adapter: StockPickListAdapter by lazy { StockPickListAdapter() }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.stock_pick_list_activity
    }

    override fun showToolbar(): Boolean {
        return true
    }

    override fun initView() {
        setTitle(R.string.STOCK_PICK_TITLE)
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        this.setupRecyclerView(rvList, adapter)
        adapter.setOnItemClick { item, _ ->
            presenter.onPickSelected(item)
        }
        // This must come last because onReady at once calls showLoadingData and may call
        // initPrimeBanner, and both use the adapter and views set up above.
        presenter.onReady()
    }

    override fun showLoadingData() {
        // Clearing first means a retry after a failure starts from an empty list instead of adding
        // rows after old ones.
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: MutableList<StockPick>) {
        adapter.hideLoader()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // The retry runs onReady again, so the banner config is checked again too.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) {
            presenter.onReady()
        }
    }

    override fun toStockPickDetailPage(code: String) {
        // The pick code is appended to a route string, so code "ABC" opens
        // "stock_pick_details/ABC".
        openActivity("stock_pick_details/$code")
    }

    override fun initPrimeBanner(config: PrimeBannerConfig) {
        visible(ivPrimeBanner)
        ivPrimeBanner.loadLong(config.imageUrl)
        ivPrimeBanner.onClick {
            // The destination comes from the config's action, and the SOURCE extra marks the
            // banner as the entry point. The analytics event is recorded after the page is opened.
            openActivity(config.action, Bundler().putString("SOURCE", "app_prime_banner_latest_analysis").create())
            presenter.recordEvent()
        }
    }
}
