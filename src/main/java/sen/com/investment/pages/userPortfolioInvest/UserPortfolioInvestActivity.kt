/*
 * Shows one portfolio's totals, returns, pending deposit, fund list, allocation bar and chart, and
 * offers deposit and withdraw actions. The activity acts as a passive view. initView connects the
 * presenter to the lifecycle and to this view, passes the id parsed from the path, and then calls
 * onReady. The show and load-state callbacks below are how results reach the screen. Button
 * clicks, list taps, pull-to-refresh and error retries all go back to the presenter, which decides
 * when to open the sheets or the fund details page.
 */
package sen.com.investment.pages.userPortfolioInvest

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.loadFragment
import id.co.brasaren.base.android.setupRecyclerView
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.platform.fragments.DepositBottomSheet
import id.co.brasaren.base.layout.platform.fragments.FundChart
import id.co.brasaren.base.layout.platform.fragments.WithdrawBottomSheet
import id.co.brasaren.base.layout.popup.BrasarenPopUp
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.MainFund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund

import javax.inject.Inject

import kotlin.text.toIntOrNull

import kotlinx.android.synthetic.main.a_user_portfolio_invest.*

import sen.com.investment.R
import sen.com.investment.di.InjectionInvestActivity
import sen.com.investment.di.InvestSubComponent

class UserPortfolioInvestActivity : InjectionInvestActivity(),
    UserPortfolioInvestView {

    @Inject
    lateinit var depositBottomSheet: DepositBottomSheet

    @Inject
    lateinit var fundChart: FundChart

    @Inject
    lateinit var presenter: UserPortfolioInvestPresenter

    @Inject
    lateinit var withdrawBottomSheet: WithdrawBottomSheet

    private val adapter = UserMainFundAdapter()

    override fun injectComponent(component: InvestSubComponent) {
        component.inject(this)
    }

    override fun contentView(): Int = R.layout.a_user_portfolio_invest

    override fun showToolbar(): Boolean = true

    override fun scrollingToolbar(): Boolean = true

    override fun initView() {
        setTitle("")
        // Lifecycle and view are set before setID and onReady, so the presenter already has a
        // target when loading starts.
        presenter.setLifecycle(lifecycle)
        presenter.attachView(this)
        // toIntOrNull turns a missing or non-numeric segment into null instead of throwing, so the
        // presenter may receive a null id.
        presenter.setID(getFirstPathSegment().toIntOrNull())
        vPendingDeposit.onClick {
            BrasarenPopUp(this)
                .isCancelable(true)
                .withDescription(R.string.USER_PORTFOLIO_DETAILS_PENDING_TOOLTIP)
                .withNegativeButton(R.string.OK) { }
                .show()
        }
        btnWithdraw.onClick { presenter.onWithdrawClicked() }
        btnDeposit.onClick { presenter.onDepositClicked() }
        setupRecyclerView(rvList, adapter)
        adapter.setOnItemClick { item, _ -> presenter.onMainFundSelected(item) }
        // Pull-to-refresh reruns the same onReady load as the first opening of the screen.
        onRefreshListener = { presenter.onReady() }
        presenter.onReady()
    }

    override fun showChart(portfolioId: Int) {
        loadFragment(fundChart.createFragment(portfolioId, "PORTFOLIO"), R.id.flChart)
    }

    override fun showTitle(title: String) {
        setTitle(title)
    }

    /**
     * Deposit and withdraw stay disabled from here until successLoadData enables them again.
     */
    override fun showLoadingData() {
        adapter.clear()
        adapter.showLoader()
        disable(btnDeposit, btnWithdraw)
        visible(vLoaderTotalInvest, vLoaderTotalReturns, vLoaderDateComputed)
        ViewUtils.invisible(tvTotalResult, tvTotalReturns, tvDateComputed)
    }

    override fun successLoadData() {
        adapter.hideLoader()
        enable(btnDeposit, btnWithdraw)
        gone(vLoaderTotalInvest, vLoaderTotalReturns, vLoaderDateComputed)
        visible(tvTotalResult, tvTotalReturns, tvDateComputed)
    }

    /**
     * Unlike success, failure leaves both buttons disabled; the retry action given to
     * handleDefaultError starts a new load through onReady.
     */
    override fun failedLoadData(error: Throwable) {
        adapter.hideLoader()
        disable(btnDeposit, btnWithdraw)
        gone(vLoaderTotalInvest, vLoaderTotalReturns, vLoaderDateComputed)
        visible(tvTotalResult, tvTotalReturns, tvDateComputed)
        handleDefaultError(error) {
            presenter.onReady()
        }
    }

    override fun showTotalInvestment(total: Double) {
        tvTotalResult.text = total.toRupiah()
        // Withdraw is shown only for a positive total, so a zero balance hides it.
        ViewUtils.visibleOrGone(total > 0.0, btnWithdraw)
    }

    override fun showReturns(returns: Double) {
        tvTotalReturns.text = returns.toRupiah()
    }

    override fun showDateComputed(date: String) {
        tvDateComputed.text = getString(R.string.USER_PORTFOLIO_DETAILS_DATE_COMPUTED, date)
    }

    override fun showPendingDeposit(pendingInvestment: Double) {
        // The row is hidden when nothing is pending, but its text is still set for any amount.
        ViewUtils.visibleOrGone(pendingInvestment > 0.0, vPendingDeposit)
        tvPendingDeposit.text = getString(R.string.PLUS_, pendingInvestment.toRupiah())
    }

    override fun showFundList(listFund: ArrayList<UserPortfolioFund>) {
        adapter.clear()
        // An empty list shows an error message inside the adapter and hides the allocation
        // section, whatever showFundAllocation did.
        if (listFund.isEmpty()) {
            adapter.showError(getString(R.string.USER_PORTFOLIO_INVEST_ADAPTER_ERROR))
            gone(vAllocation)
        } else {
            adapter.addItems(listFund)
        }
    }

    override fun showFundAllocation(listAllocation: ArrayList<MainFund>) {
        // Visibility here depends only on the list having entries; the sum check below can still
        // hide the section.
        ViewUtils.visibleOrGone(listAllocation.isNotEmpty(), vAllocation)
        var allocationBonds = 0.0
        var allocationEquity = 0.0
        var allocationMoneyMarket = 0.0
        // Funds are matched by comparing their name with localized string resources. A name
        // matching none of the three is ignored, and repeated names add up into the same bucket.
        listAllocation.forEach {
            when (it.name) {
                getString(R.string.BONDS) -> {
                    allocationBonds += it.allocated
                }
                getString(R.string.MONEY_MARKET) -> {
                    allocationMoneyMarket += it.allocated
                }
                getString(R.string.EQUITY) -> {
                    allocationEquity += it.allocated
                }
            }
        }
        val allocationSum = allocationBonds + allocationEquity + allocationMoneyMarket
        // prevent to show zero allocation
        if (allocationSum <= 0.0 || allocationSum.isNaN()) {
            gone(vAllocation)
        } else {
            // Each bar's weight is its raw amount and weightSum is their total, so widths are
            // proportional. For example, bonds 30, equity 50 and money market 20 give weightSum
            // 100 and widths of 30%, 50% and 20%.
            vGraphAllocation.weightSum = allocationSum.toFloat()
            findViewById<View>(R.id.vBonds).layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, allocationBonds.toFloat())
            findViewById<View>(R.id.vEquity).layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, allocationEquity.toFloat())
            findViewById<View>(R.id.vMoneyMarket).layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, allocationMoneyMarket.toFloat())
        }
    }

    override fun showWithdrawModal(id: Int, type: String, totalInvestment: Double) {
        // Only id, type and totalInvestment come from the caller; the third and fourth arguments
        // are fixed.
        withdrawBottomSheet.createFragment(
            id,
            type,
            0,
            0.0,
            totalInvestment
        ).show(supportFragmentManager, "WITHDRAW_PORTFOLIO")
    }

    override fun showDepositModal(
        id: Int,
        type: String,
        minimumAmount: Double,
        defaultAmount: Double,
        fundBundleIds: ArrayList<Int>,
        returns: Double
    ) {
        // The argument order differs from this method's parameters: fundBundleIds is passed
        // second, before type.
        depositBottomSheet.createFragment(
            id,
            fundBundleIds,
            type,
            minimumAmount,
            defaultAmount,
            returns
        ).show(supportFragmentManager, "DEPOSIT_PORTFOLIO")
    }

    override fun toFundDetailsPage(portfolioId: Int) {
        // The fund details route is built from the portfolio id, so the id must be the one the
        // details page expects.
        openActivity("theme_fund_details/portfolio/$portfolioId")
    }
}
