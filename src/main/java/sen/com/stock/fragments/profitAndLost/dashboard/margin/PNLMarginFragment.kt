/*
 * Shows the margin-trading profit-and-loss dashboard by reusing the shared dashboard screen and
 * passing user actions to an injected presenter, which answers through the view interface.
 * initView attaches the view and lifecycle, sets the page size, wires the adapter's daily loader,
 * then requests eligibility with the margin flag from the fragment arguments. Each resume reloads
 * the locally stored realized total.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.margin

import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import javax.inject.Inject
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.profitAndLost.dashboard.PNLDashboardFragment

class PNLMarginFragment : PNLDashboardFragment(), PNLMarginView {

    @Inject
    lateinit var presenter: PNLMarginPresenter

    /**
     * Read once, on first access; missing arguments or a missing key both give false.
     */
    private val marginStatusActive: Boolean by lazy {
        arguments?.getBoolean("MARGIN_STATUS_ACTIVE", false) ?: false
    }

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView() = R.layout.pnl_dashboard_fragment

    override fun initView() {
        super.initView()
        // The view is attached first so that later presenter calls have a view to report to.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        presenter.size = 20
        setViews()
        presenter.checkEligibility(marginStatusActive)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadLocalTotalRealizedPeriod()
    }

    private fun setViews(){
        // The adapter supplies (page, pos), and the presenter takes them in reverse order.
        adapter.loadDailyData = {page, pos -> presenter.loadDailyRealizedList(pos,page)}
    }

    override fun failedGetMonthlyRealizedList(message: String, page: Int) {
        // A failure on page 1 opens a bottom sheet that restarts through onReady. Later pages show
        // an inline error whose retry reloads the pagination data.
        if(page == 1) noInternetBottomSheet { presenter.onReady() }
        else adapter.showError(message, getString(R.string.TRY_AGAIN)) { presenter.loadPaginationData() }
    }

    override fun showActivationState() {
        super.showActivationState()
        // The button hands control to the presenter, which may then call openMTActivationUSP.
        showActivationState(
            R.drawable.img_usp_margin_trading_new,
            R.string.STOCK_PNL_MARGIN_NOT_AVAILABLE_TITLE,
            R.string.STOCK_PNL_MARGIN_NOT_AVAILABLE_DESC,
            R.string.STOCK_PNL_MARGIN_NOT_AVAILABLE_BUTTON
        ) { presenter.clickMTActivation() }
    }

    override fun openMTActivationUSP() {
        openActivity("mt_on_boarding_home")
    }

    override fun onLoadMore() {
        presenter.loadMore()
    }

    override fun onPeriodClicked() {
        presenter.onPeriodClicked()
    }

    override fun onPeriodSelected(pos: Int) {
        presenter.onPeriodSelected(pos)
    }

    override fun onTooltipClicked() {
        presenter.onTooltipClicked()
    }

    override fun onDateItemClicked(date: String) {
        presenter.onDateItemClicked(date)
    }

}
