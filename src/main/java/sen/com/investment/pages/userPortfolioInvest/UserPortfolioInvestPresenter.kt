/*
 * Loads one user portfolio investment by id and works out each fund's current value and its share
 * of the total. It then pushes the figures, a flat list of held sub-funds and the per-fund
 * allocation to a UserPortfolioInvestView. setID must run before onReady, because loadData and
 * showChart both read investmentId. A successful load fills investment and fundBundleIds, which
 * the withdraw and deposit handlers read later. Each click is recorded as an analytics event
 * before the matching modal is requested.
 */
package sen.com.investment.pages.userPortfolioInvest

import android.content.Context
import androidx.core.content.ContextCompat
import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.InvestManager
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioFund
import id.co.brasaren.core.fund.model.investmentPlan.portfolio.UserPortfolioInvestment
import org.joda.time.DateTime
import sen.com.investment.R
import javax.inject.Inject

class UserPortfolioInvestPresenter @Inject constructor(
    private val manager: InvestManager,
    private val context: Context,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager
) : BasePresenter<UserPortfolioInvestView>() {

    /**
     * Int.MIN_VALUE means no id has been set yet; setID overwrites it.
     */
    private var investmentId = Int.MIN_VALUE

    /**
     * Set only in the success branch of loadData, so onWithdrawClicked or onDepositClicked throw
     * UninitializedPropertyAccessException if they run before a successful load.
     */
    private lateinit var investment: UserPortfolioInvestment

    /**
     * Holds the ids of sub-funds flagged isMain inside funds with a positive share; rebuilt on
     * each load and passed to the deposit modal.
     */
    private val fundBundleIds = ArrayList<Int>()

    private var title = ""

    fun setID(id: Int?) {
        // A null id stops here, and investmentId keeps its previous value.
        if (id == null) {
            v.fatalError("INVALID ID")
            return
        }

        investmentId = id
    }

    fun setTitle(title: String) {
        this.title = title
        v.showTitle(title)
    }

    override fun onReady() {
        loadData()
        v.showChart(investmentId)
    }

    fun loadData() {
        subscribe {
            v.showLoadingData()
            manager.getUserPortfolioInvestmentDetails(investmentId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    investment = it
                    v.showTitle(it.typeName)
                    v.successLoadData()

                    v.showTotalInvestment(it.investmentAmount.total)
                    v.showReturns(it.investmentAmount.returns)
                    v.showDateComputed(DateTime.now().toString("MMM, dd/YYYY"))
                    v.showPendingDeposit(it.pendingInvestment)

                    // Cleared so a reload does not append the previous load's ids a second time.
                    fundBundleIds.clear()

                    val listFund = ArrayList<UserPortfolioFund>()
                    // A fund's amount is the market value of its sub-funds, or 0.0 when funds is
                    // null; for example, 10 units at 1000 plus 5 units at 2000 gives 20000.
                    it.userFund.forEach { fund ->

                        fund.amount = fund.funds?.sumByDouble { it.units * it.latestPrice } ?: 0.0

                        // Share of the portfolio total: 20000 against a total of 40000 gives 0.5,
                        // while a zero total gives NaN or Infinity.
                        fund.allocated = fund.amount / it.investmentAmount.total

                        v.log("Main fund ${fund.name} ${fund.amount}")
                        v.log("Main allocated ${fund.name} ${fund.allocated}")

                        // Funds with a zero, negative or NaN share are skipped entirely, since NaN
                        // > 0 is false.
                        if (fund.allocated > 0) {
                            fund.funds?.forEach { subFund ->

                                if (subFund.isMain == true) {
                                    fundBundleIds.add(subFund.id)
                                }

                                // Only sub-funds with units held enter the list, and each takes
                                // its parent fund's share, name, colour and percentage.
                                if (subFund.units > 0) {
                                    subFund.allocated =
                                        if (fund.allocated.isNaN()) 0.0 else fund.allocated
                                    subFund.typeName = fund.name
                                    subFund.colorRes = getColor(fund.name)
                                    subFund.percentage = fund.percentage
                                    listFund.add(subFund)
                                }
                            }
                        }
                    }

                    v.showFundList(listFund)
                    // Copied into a new ArrayList because the view method takes
                    // ArrayList<MainFund>.
                    v.showFundAllocation(ArrayList(it.userFund))

                }, {
                    v.failedLoadData(it)
                })
        }
    }

    /**
     * Picks a colour by matching the fund name against the localized BONDS and MONEY_MARKET
     * strings; any other name gets colorPrimary.
     */
    private fun getColor(type: String): Int = ContextCompat.getColor(
        context,
        when (type) {
            context.getString(R.string.BONDS) -> {
                R.color.yellowPrimary
            }
            context.getString(R.string.MONEY_MARKET) -> {
                R.color.greenPrimary
            }
            else -> R.color.colorPrimary
        }
    )

    fun onWithdrawClicked() {
        analyticsManager.recordCleverTapEvent("autoinvest_user_withdraw")

        // The withdraw modal is offered the portfolio's loaded total investment amount.
        v.showWithdrawModal(investmentId, "PORTFOLIO", investment.investmentAmount.total)
    }

    fun onDepositClicked() {
        analyticsManager.recordCleverTapEvent("autoinvest_user_deposit")

        // The minimum is fixed here, the suggested amount comes from saved config, and a missing
        // historicalReturns is sent as 0.0.
        val DEFAULT_MINIMUM = 400000.0
        val defaultAmount = configManager.getSavedConfig().getDefaultDepositValue()

        v.showDepositModal(investmentId, "PORTFOLIO", DEFAULT_MINIMUM, defaultAmount, fundBundleIds, investment.historicalReturns ?: 0.0)
    }

    fun onMainFundSelected(item: UserPortfolioFund) {
        v.toFundDetailsPage(item.id)
    }
}
