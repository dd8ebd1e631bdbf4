/*
 * Shows upcoming IPOs in a horizontal list and hands every user action to StockIPOPresenter. The
 * presenter calls back through StockIPOView to show loading, fill or fail the list, and open
 * detail or FAQ pages by route string.
 */
package sen.com.stock.fragments.stockIPO

import android.os.Bundle

import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.adapters.eipo.AdaStockIPO
import id.co.brasaren.base.layout.adapters.eipo.StockFutureEIPOModel
import id.co.brasaren.base.style.utils.ViewUtils

import javax.inject.Inject

import kotlinx.android.synthetic.main.stock_ipo_fragment.*

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.di.StockFragment

class StockIPOFragment : StockFragment(), StockIPOView {

    @Inject
    lateinit var presenter: StockIPOPresenter

    private val adapter: AdaStockIPO by lazy { AdaStockIPO(false) }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.stock_ipo_fragment

    /**
     * The presenter needs this view and lifecycle before onReady, because onReady immediately
     * calls showLoadingData.
     */
    override fun initView() {
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)

        ViewUtils.setupHorizontalRecyclerView(rvList, adapter, 4, false)
        adapter.setOnItemClick { item, _ -> presenter.onIPOClicked(item) }
        btnHelp.onClick {
            presenter.onIPOFAQClicked()
        }

        presenter.onReady()
    }

    /**
     * Clearing first matters because successLoadData appends with addItems. Without it, a refresh
     * or retry would duplicate rows.
     */
    override fun showLoadingData() {
        hideError()
        adapter.clear()
        adapter.showLoader()
    }

    override fun successLoadData(data: List<StockFutureEIPOModel>) {
        adapter.hideLoader()
        adapter.addItems(data)
        // An empty result hides the whole section instead of showing an empty list.
        ViewUtils.visibleOrGone(data.isNotEmpty(), vParent)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // Retry reruns the full load, which clears the list and shows the loader again.
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun toEIPODetailsPage(code: String) {
        openActivity("e_ipo_details/$code")
    }

    override fun toIPODetailsPage(code: String) {
        openActivity("tipom/$code")
    }

    override fun toIPOFAQPage() {
        openActivity("faq_group", Bundle().apply {
            putString("GROUP_CODE", "IPO")
        })
    }

    override fun onRefresh() {
        presenter.onReady()
    }
}
