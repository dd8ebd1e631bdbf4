/*
 * Shows the regular profit-and-loss dashboard by passing the adapter's requests and the user's
 * taps to an injected presenter, which reports results back through PNLRegularView. initView
 * attaches the view and lifecycle and sets the page size before calling onReady, which starts all
 * loading. onResume re-reads the stored period each time the screen returns, and failures on the
 * monthly list are shown differently for the first page than for later pages.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.regular

import id.co.brasaren.base.layout.utils.noInternetBottomSheet

import javax.inject.Inject

import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.profitAndLost.dashboard.PNLDashboardFragment

class PNLRegularFragment : PNLDashboardFragment(), PNLRegularView {

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    @Inject
    lateinit var presenter: PNLRegularPresenter

    override fun initView() {
        super.initView()
        presenter.apply {
            attachView(this@PNLRegularFragment)
            lifecycle = this@PNLRegularFragment.lifecycle
            // The page size is sent with every monthly list request, so it must be set before
            // onReady fetches page one.
            size = 20
        }
        setViews()
        presenter.onReady()
    }

    override fun onResume() {
        super.onResume()
        presenter.loadLocalTotalRealizedPeriod()
    }

    private fun setViews() {
        // The adapter passes the row position with the date, so the daily results and their
        // loading and error states go back to the row that asked.
        adapter.loadDailyData = { pos, date ->
            presenter.loadDailyRealizedList(date, pos)
        }
    }

    override fun failedGetMonthlyRealizedList(message: String, page: Int) {
        // If page one fails there are no rows yet, so a bottom sheet retries the whole startup. A
        // failure on a later page keeps the loaded rows and shows an inline retry for just that
        // page.
        if (page == 1) noInternetBottomSheet {
            presenter.onReady()
        }
        else {
            adapter.hideLoader()
            adapter.showError(message, getString(R.string.TRY_AGAIN)){
                presenter.loadPaginationData()
            }
        }
    }

    override fun onLoadMore() = presenter.loadMore()

    override fun onPeriodClicked() = presenter.onPeriodClicked()

    override fun onPeriodSelected(pos: Int) = presenter.onPeriodSelected(pos)

    override fun onTooltipClicked() = presenter.onTooltipClicked()

    override fun onDateItemClicked(date: String) = presenter.onDateItemClicked(date)
}
