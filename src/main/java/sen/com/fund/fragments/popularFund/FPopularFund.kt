/*
 * Fragment listing popular theme funds. initView wires PPopularFund and the adapter and then calls
 * onReady. The presenter answers through the VPopularFund methods, which switch the adapter
 * between loader, items and error. A tapped item goes back to the presenter, which then asks this
 * fragment to open that fund's details page.
 */
package sen.com.fund.fragments.popularFund

import android.os.Bundle
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.fund.model.ThemeFund
import javax.inject.Inject
import sen.com.fund.R
import sen.com.fund.adapters.AdaFundSearch
import sen.com.fund.di.FundComponent
import sen.com.fund.di.FundFragment

class FPopularFund : FundFragment(), VPopularFund {

    override fun injectComponent(component: FundComponent) = component.inject(this)
    override fun contentView() = R.layout.f_popular_fund

    @Inject
    lateinit var presenter: PPopularFund

    private val adapter = AdaFundSearch(5)

    override fun initView() {
        // The view and lifecycle are set before onReady, because the load it starts calls back
        // into this view.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        adapter.showHeader(R.layout.cell_header_section_large) {
            findTextView(it, R.id.tvTitle)?.setText(R.string.FUND_SEARCH_SECTION_POPULAR)
        }
        adapter.setOnItemClick { item, _ -> presenter.onItemClicked(item) }
        ViewUtils.setupRecyclerView(requireView().findViewById(R.id.rvList), adapter)
        presenter.onReady()
    }

    override fun showLoadingData() = adapter.showLoader()

    override fun successLoadData(data: ArrayList<ThemeFund>) {
        adapter.hideLoader()
        // Clearing first keeps a retry from adding the list twice.
        adapter.clear()
        adapter.addItems(data)
    }

    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        // The retry action reruns onReady, and with it the whole load.
        adapter.showError(error, getString(R.string.TRY_AGAIN)) { presenter.onReady() }
    }

    override fun toThemeFundDetailsPage(fundID: Int) {
        val path = "theme_fund_details/$fundID"
        // Tells the details page it was opened from search.
        val bundle = Bundle().apply { putString("source", "search") }
        openActivity(path, bundle)
    }

}
