/*
 * Day-trading screen of the profit-and-loss dashboard. It forwards user actions to the injected
 * presenter and renders what the presenter returns through the view callbacks. Set-up in initView
 * runs in a fixed order: attach the view, set the page size, wire the adapter's daily loader, then
 * check eligibility. It also shows the day-trading intro and waiting bottom sheets, and a local
 * flag chooses between them.
 */
package sen.com.stock.fragments.profitAndLost.dashboard.dayTrading

import id.co.brasaren.base.layout.stock.extensions.openBottomSheetODTWaiting
import id.co.brasaren.base.layout.utils.noInternetBottomSheet
import sen.com.stock.R
import sen.com.stock.di.StockComponent
import sen.com.stock.fragments.profitAndLost.dashboard.PNLDashboardFragment
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment
import sen.com.stock.fragments.stockDayTradeIntro.StockDayTradeIntroBottomSheetFragment.OnRegisterListener
import javax.inject.Inject

class PNLDayTradingFragment: PNLDashboardFragment(), PNLDayTradingView, OnRegisterListener {
    @Inject
    lateinit var presenter: PNLDayTradingPresenter

    /**
     * Only set true in onSuccessRegisterOdt and never reset here, so it lasts for this fragment
     * instance.
     */
    private var odtRegisterInProcess = false

    override fun injectComponent(component: StockComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.pnl_dashboard_fragment
    }

    override fun initView() {
        super.initView()
        // The view is attached first so that the eligibility check and later loads can call back
        // into it.
        presenter.attachView(this)
        presenter.setLifecycle(lifecycle)
        // Set before checkEligibility so that any list request made from here on uses 20 items per
        // page.
        presenter.size = 20

        setViews()

        presenter.checkEligibility()
    }

    override fun setViews() {
        // The adapter passes the row position with the date, and the daily callbacks use that
        // position to find the row.
        adapter.loadDailyData = { pos, date ->
            presenter.loadDailyRealizedList(date, pos)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the saved period is read again after coming back from another
        // screen.
        presenter.loadLocalTotalRealizedPeriod()
    }

    override fun failedGetMonthlyRealizedList(message: String, page: Int) {
        // A failed first page shows a full no-internet sheet that restarts through onReady. Any
        // later page shows an inline retry in the list instead.
        if (page == 1) {
            noInternetBottomSheet {
                presenter.onReady()
            }
        }
        else {
            adapter.showError(message, getString(R.string.TRY_AGAIN)) {
                presenter.loadPaginationData()
            }
        }
    }

    override fun showActivationState() {
        super.showActivationState()
        showActivationState(
            R.drawable.img_usp_day_trading,
            R.string.STOCK_PNL_DT_NOT_AVAILABLE_TITLE,
            R.string.STOCK_PNL_DT_NOT_AVAILABLE_DESC,
            R.string.ODT_ACTIVATE_DAY_TRADING
        ) {
            presenter.onActivationStateCTAClick()
        }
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

    override fun showOdtIntroBoS() {
        // Once registration has succeeded, the waiting sheet replaces the intro.
        if (odtRegisterInProcess) showOdtWaitingBoS()
        else {
            StockDayTradeIntroBottomSheetFragment
                .newInstance(this)
                .show(childFragmentManager, "${javaClass.name}_ODTIntro")
        }
    }

    override fun showOdtWaitingBoS() {
        requireContext().openBottomSheetODTWaiting(
            onPositive = { },
            onNegative = { openActivity("faq") }
        )

        // Tracked on each display, including the one shown straight after a successful
        // registration.
        presenter.trackOpenDtActivationInProcessBottomSheet()
    }

    /**
     * Called by the intro sheet, which gets this fragment as its listener through
     * newInstance(this).
     */
    override fun onSuccessRegisterOdt() {
        odtRegisterInProcess = true
        showOdtWaitingBoS()
    }
}
