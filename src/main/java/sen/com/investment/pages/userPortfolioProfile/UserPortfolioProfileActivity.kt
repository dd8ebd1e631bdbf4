/*
 * Shows a user's portfolio profile: the target allocation as percentages and a proportional bar,
 * the risk level, and one fund card for each asset class. Loading and every user choice go to the
 * injected presenter. initView attaches this view, passes the fund id from the intent and then
 * calls onReady, and the presenter answers through the view callbacks below. The risk-allocation
 * and fund-selection pickers open through the two launcher fields, and their results go back to
 * the presenter. A successful update opens the invest page for the returned fund id and closes
 * this screen.
 */
package sen.com.investment.pages.userPortfolioProfile

import android.app.Activity
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import id.co.brasaren.base.android.alert
import id.co.brasaren.base.android.disable
import id.co.brasaren.base.android.enable
import id.co.brasaren.base.android.gone
import id.co.brasaren.base.android.registerForActivityResult
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.visible
import id.co.brasaren.base.navigation.base.BrasarenNavigationActivity
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.portfolio.Risk
import javax.inject.Inject
import kotlinx.android.synthetic.main.a_user_portfolio_profile.*
import sen.com.investment.R
import sen.com.investment.di.InvestActivity
import sen.com.investment.di.InvestComponent

class UserPortfolioProfileActivity : InvestActivity(), UserPortfolioProfileView {
    override var enableRefresh = false

    @Inject
    lateinit var presenter: UserPortfolioProfilePresenter

    companion object {
        const val FUND_ID = "FUND_ID"
    }

    // Fund type names may arrive in either Indonesian or English
    private val equityID = "Saham"
    private val equityEN = "Equity"
    private val bondsID = "Pendapatan Tetap"
    private val bondsEN = "Bonds"
    /**
     * A result is acted on only when the picker returns RESULT_OK with data. The chosen risk
     * arrives as the "RISK_RESULT" string and is passed to the presenter unchanged.
     */
    private val riskAllocationLauncher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                presenter.onAllocationSelected(intent.getStringExtra("RISK_RESULT"))
            }
        }
    }
    /**
     * On RESULT_OK with data, the "FUND_TYPE" and "DATA" strings are passed together to the
     * presenter, so it learns both the category and the picked fund.
     */
    private val fundSelectionLauncher = registerForActivityResult {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { intent ->
                presenter.onUpdatedFundSelected(
                    intent.getStringExtra("FUND_TYPE"),
                    intent.getStringExtra("DATA")
                )
            }
        }
    }

    override fun injectComponent(component: InvestComponent) {
        component.inject(this)
    }

    override fun contentView(): Int {
        return R.layout.a_user_portfolio_profile
    }

    override fun initView() {
        setTitle(R.string.USER_PORTFOLIO_PROFILE)
        presenter.attachView(this)
        // When the intent has no FUND_ID extra, Int.MIN_VALUE is passed to the presenter as it is.
        presenter.setFundID(intent.getIntExtra(FUND_ID, Int.MIN_VALUE))

        sectionDetails.toggledView = vDetails

        btnSeeAll.onClick {
            presenter.onSeeAllClicked()
        }

        btnContinue.onClick {
            presenter.onContinueClicked()
        }
        // onReady is called last, after the view is attached and the fund id is set, so the
        // presenter can start loading and call back into this view.
        presenter.onReady()
    }

    override fun showLoadingAllocation() {
        // The fund cards stay hidden and both buttons stay disabled until the load succeeds or
        // fails.
        gone(equity, bonds, moneyMarket)
        disable(btnContinue, btnSeeAll)
        showFullLoading()
    }

    override fun successLoadAllocation() {
        enable(btnContinue, btnSeeAll)
        hideFullLoading()
    }

    override fun failedLoadAllocation(message: String) {
        // After a failed load both buttons stay disabled, so the user cannot continue or open the
        // fund list without an allocation.
        disable(btnContinue, btnSeeAll)
        hideFullLoading()
        alert(message)
    }

    override fun onRiskUpdated(risk: Risk) {
        // Each target and the return are divided by 100 before toPercent formats them.
        tvEquity.text = (risk.equityTarget / 100).toPercent()
        tvBonds.text = (risk.bondsTarget / 100).toPercent()
        tvMoneyMarket.text = (risk.moneyMarketTarget / 100).toPercent()
        tvBottomReturn.text = (risk.returns / 100).toPercent()

        // A row is shown only when its value is above zero. A zero or negative value hides that
        // row.
        ViewUtils.visibleOrGone(risk.equityTarget > 0, vEquityPercentage)
        ViewUtils.visibleOrGone(risk.moneyMarketTarget > 0, vMoneyMarketPercentage)
        ViewUtils.visibleOrGone(risk.bondsTarget > 0, vBondsPercentage)
        ViewUtils.visibleOrGone(risk.returns > 0, vReturns)

        // Risk ids 1 to 5 map to the five level labels. Any other id falls back to the moderate
        // label.
        tvRiskLevel.text = getString(
            when (risk.id) {
                1 -> R.string.RISK_ALLOCATION_CHOICE_CONSERVATIVE
                2 -> R.string.RISK_ALLOCATION_CHOICE_MORDERATE_CONSERVATIVE
                3 -> R.string.RISK_ALLOCATION_CHOICE_MORDERATE
                4 -> R.string.RISK_ALLOCATION_CHOICE_AGRESIVE_MORDERATE
                5 -> R.string.RISK_ALLOCATION_CHOICE_AGRESIVE
                else -> R.string.RISK_ALLOCATION_CHOICE_MORDERATE
            }
        )
        // The bar's weightSum is the sum of the three targets, and each segment gets its own
        // target as its weight. For example, targets of 50, 30 and 20 give segments of half, 30%
        // and 20% of the bar.
        vGraphAllocation.weightSum = (risk.equityTarget + risk.moneyMarketTarget + risk.bondsTarget).toFloat()
        vBonds.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, risk.bondsTarget.toFloat())
        vEquity.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, risk.equityTarget.toFloat())
        vMoneyMarket.layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, risk.moneyMarketTarget.toFloat())
    }

    override fun showUpdatingPortfolio() {
        // The buttons and fund cards are re-enabled only when the update fails, because a
        // successful update closes this screen.
        disable(btnContinue, equity, bonds, moneyMarket, btnSeeAll)
    }

    override fun successUpdatePortfolio(fundId: Int) {
        // finish() removes this screen from the back stack, so Back from the invest page does not
        // return to it.
        openActivity("user_portfolio_invest/$fundId")
        finish()
    }

    override fun failedUpdatePortfolio(message: String) {
        enable(btnContinue, equity, bonds, moneyMarket, btnSeeAll)
        alert(message)
    }

    override fun toRiskAllocationPickerPage(selected: Int) {
        openActivityWithLauncher(
            "user_allocation",
            riskAllocationLauncher,
            Bundle().apply {
                // The current risk id is passed under SELECTED_ID, so the picker can mark it.
                putInt("SELECTED_ID", selected)
            }
        )
    }

    override fun onSeeFundList(type: String, i: Int) {
        openActivityWithLauncher(
            "fund_selection",
            fundSelectionLauncher,
            Bundle().apply {
                putString("FUND_TYPE", type)
                // The fund type and the current fund's id are passed, so the selection page opens
                // on that category.
                putInt("SELECTED_ID", i)
            }
        )
    }

    override fun showFund(fundList: List<UserPortfolioFund>) {
        // All three cards are hidden first, so only categories that have a fund above 0% reappear.
        gone(equity, bonds, moneyMarket)
        fundList.forEach { fund ->
            if (fund.percentage > 0) {
                // Equity and bond names are matched in English or Indonesian. Any other type name
                // goes to the money market card. If two funds match the same card, the later one
                // overwrites its text and click handler.
                when (fund.typeName) {
                    equityEN, equityID -> {
                        visible(equity)
                        eTypeFund.text = fund.typeName + " (${(fund.percentage / 100).toPercent()})"
                        eFundName.text = fund.name
                        eRating.rating = fund.rating.toFloat()
                        // Tapping the card asks the presenter to open the fund list for this type
                        // with this fund preselected.
                        equity.onClick {
                            presenter.onSeeFundList(fund.typeName, fund.id)
                        }
                    }
                    bondsEN, bondsID -> {
                        visible(bonds)
                        bTypeFund.text = fund.typeName + " (${(fund.percentage / 100).toPercent()})"
                        bFundName.text = fund.name
                        bRating.rating = fund.rating.toFloat()
                        bonds.onClick {
                            presenter.onSeeFundList(fund.typeName, fund.id)
                        }
                    }
                    else -> {
                        visible(moneyMarket)
                        mmTypeFund.text = fund.typeName + " (${(fund.percentage / 100).toPercent()})"
                        mmFundName.text = fund.name
                        mmRating.rating = fund.rating.toFloat()
                        moneyMarket.onClick {
                            presenter.onSeeFundList(fund.typeName, fund.id)
                        }
                    }
                }
            }
        }
    }

    override fun showToolbar(): Boolean  = true
    override fun scrollingToolbar(): Boolean  = true
}
