/*
 * Runs a portfolio-profile screen. When ready, it fetches a default allocation and the portfolio's
 * main funds, keeping per-category target percentages in a Risk and a chosen fund id for equity,
 * bonds and money market. Picker results arrive as JSON strings: onUpdatedFundSelected swaps the
 * fund in one category, and onAllocationSelected replaces the Risk and applies its targets to the
 * loaded funds. onContinueClicked submits this shared state, so setFundID must run before onReady.
 */
package sen.com.investment.pages.userPortfolioProfile

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.handler.NetworkErrorHandler
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.manager.InvestManager
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.portfolio.Risk
import javax.inject.Inject

class UserPortfolioProfilePresenter @Inject constructor(
    private val fundManager: FundManagerImpl,
    private val manager: InvestManager
) : BasePresenter<UserPortfolioProfileView>() {

    /**
     * Filled one target at a time by loadFund, or replaced whole by onAllocationSelected; its
     * three targets are what onContinueClicked submits.
     */
    private var risk: Risk = Risk()
    /**
     * Stays Int.MIN_VALUE until setFundID runs; used both to load funds and to submit the update.
     */
    private var fundID = Int.MIN_VALUE
    /**
     * Passed to the allocation picker and submitted; only onAllocationSelected changes it.
     */
    private var selectedRiskID = 2
    private var funds: List<UserPortfolioFund> = emptyList()

    /**
     * Submitted on continue; each is 0 until loadFund or onUpdatedFundSelected sets it.
     */
    private var equityFundsId = 0
    private var moneyMarketFundsId = 0
    private var bondsFundsId = 0

    /**
     * Each category matches either of two typeName spellings; a typeName matching neither pair
     * counts as money market.
     */
    private val equityID = "Saham"
    private val equityEN = "Equity"
    private val bondsID = "Pendapatan Tetap"
    private val bondsEN = "Bonds"

    fun setFundID(id: Int) {
        fundID = id
    }

    override fun onReady() {
        loadData()
        loadFund()
    }

    private fun loadData() {
        v.showLoadingAllocation()

        // Does not update risk, so the allocation shown is whichever of this and loadFund's
        // response arrives last.
        subscribe {
            fundManager.getDefaultUserAllocation()
                    .mapDefaultThreading()
                    .subscribe({
                        v.successLoadAllocation()
                        v.onRiskUpdated(it)
                    }, {
                        v.failedLoadAllocation(it.localizedMessage ?: "")
                    })
        }
    }

    private fun loadFund() {
        v.showLoadingAllocation()

        subscribe {
            manager.getUserPortfolioInvestmentMainFund(fundID)
                    .mapDefaultThreading()
                    .subscribe({ fundList ->
                        funds = fundList

                        fundList.forEach {
                            // Percentages are keyed on the numeric type, while fund ids below are
                            // keyed on typeName; any other type value leaves risk unchanged.
                            when (it.type) {
                                1 -> {
                                    risk.equityTarget = it.percentage
                                }
                                2 -> {
                                    risk.bondsTarget = it.percentage
                                }
                                3 -> {
                                    risk.moneyMarketTarget = it.percentage
                                }
                            }

                            // When several funds share a category, the last one's id wins.
                            when (it.typeName) {
                                equityID, equityEN -> {
                                    equityFundsId = it.id
                                }
                                bondsID, bondsEN -> {
                                    bondsFundsId = it.id
                                }
                                else -> {
                                    moneyMarketFundsId = it.id
                                }
                            }
                        }

                        v.successLoadAllocation()
                        v.onRiskUpdated(risk)
                        v.showFund(fundList)
                    }, {
                        v.failedLoadAllocation(it.localizedMessage ?: "")
                    })
        }
    }

    fun onUpdatedFundSelected(fundType: String?, data: String?) {
        // data must be a JSON-encoded Fund; a null or empty argument does nothing.
        if (fundType.isNullOrEmpty() || data.isNullOrEmpty()) return

        val fund = GsonUtils.fromJson(data, Fund::class.java)

        funds.forEach {
            // Each loaded fund whose typeName equals fundType exactly takes the new name, id and
            // rating, with a null rating becoming 0.0. If none match, the category id is not
            // updated.
            if (it.typeName == fundType) {
                it.typeName = fundType
                it.name = fund.name
                it.id = fund.id
                it.rating = fund.rating?.toDouble() ?: 0.0

                when (fundType) {
                    equityID, equityEN -> {
                        equityFundsId = fund.id
                    }
                    bondsID, bondsEN -> {
                        bondsFundsId = fund.id
                    }
                    else -> {
                        moneyMarketFundsId = fund.id
                    }
                }
            }
        }
        v.showFund(funds)
    }

    fun onSeeAllClicked() {
        v.toRiskAllocationPickerPage(selectedRiskID)
    }

    fun onSeeFundList(type: String, id: Int) {
        v.onSeeFundList(type, id)
    }

    fun onAllocationSelected(data: String?) {
        if (data == null) return

        // Discards the targets built by loadFund; for example, a Risk with equityTarget 60 sets
        // every equity fund's percentage to 60.
        risk = GsonUtils.fromJson(data, Risk::class.java)
        selectedRiskID = risk.id

        funds.forEach {
            when (it.typeName) {
                equityID, equityEN -> it.percentage = risk.equityTarget
                bondsID, bondsEN -> it.percentage = risk.bondsTarget
                else -> it.percentage = risk.moneyMarketTarget
            }
        }

        v.showFund(funds)
        v.onRiskUpdated(risk)
    }

    fun onContinueClicked(){
        v.showUpdatingPortfolio()
        subscribe {
            // Submits whatever is in memory, so ids still at 0 are sent as they are if loading
            // failed.
            manager.updateFinancialPlan(
                    fundID,
                    selectedRiskID,
                    risk.equityTarget,
                    risk.bondsTarget,
                    risk.moneyMarketTarget,
                    equityFundsId,
                    bondsFundsId,
                    moneyMarketFundsId
            )
                    .mapDefaultThreading()
                    .subscribe({
                        v.successUpdatePortfolio(fundID)
                    }, {
                        // Brasaren network errors show their nonField messages one per line, or an
                        // empty string if there are none; other errors show their localized
                        // message.
                        NetworkErrorHandler(it)
                                .whenBrasarenNetworkError { _, brasarenError ->
                                    v.failedUpdatePortfolio(brasarenError.nonField?.joinToString(separator = "\n") ?: "")
                                }
                                .whenOtherError { error ->
                                    v.failedUpdatePortfolio(error.localizedMessage ?: "")
                                }
                                .execute()
                    })
        }
    }
}
