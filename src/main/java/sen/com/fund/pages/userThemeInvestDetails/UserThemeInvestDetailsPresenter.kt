/*
 * Loads one user theme investment by its ID and turns it into display calls on
 * UserThemeInvestDetailsView. The view must call setID before onReady. onReady rejects a negative
 * or unparsable ID and otherwise starts loadData. A successful load stores the investment and its
 * name, which the click handlers read later. Until then, withdraw and deposit do nothing, and "see
 * more" and history fall back to Int.MIN_VALUE.
 */
package sen.com.fund.pages.userThemeInvestDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.fund.UserThemeInvest

import javax.inject.Inject

class UserThemeInvestDetailsPresenter @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<UserThemeInvestDetailsView>() {

    /**
     * Int.MIN_VALUE marks "no valid ID". A non-numeric string such as "abc" also ends up here.
     */
    private var themeInvestId: Int = Int.MIN_VALUE

    private var title = ""
    private var subtitle = ""

    private var investment: UserThemeInvest? = null

    fun setID(id: String) {
        themeInvestId = id.toIntOrNull() ?: Int.MIN_VALUE
    }

    override fun onReady() {
        // Only negative values are rejected, so an ID of 0 still goes on to loadData.
        if (themeInvestId < 0) {
            v.fatalError("Invalid ID")
            return
        }

        loadData()
    }

    private fun loadData() {
        v.showLoadingData()
        // subscribe comes from BasePresenter and receives the Rx subscription built below.
        subscribe {
            manager
                .getUserThemeInvestmentDetails(themeInvestId)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    v.successLoadData()
                    investment = it
                    title = it.name
                    v.run {
                        showFundDetails(
                            it.name,
                            it.fundBundleName,
                            it.latestPrice,
                            it.returnsPeriod.oneDay.orZero(),
                            it.image
                        )
                        // invested is derived as current value minus returns. For example,
                        // investmentAmount 1,050,000 and returns 50,000 gives 1,000,000.
                        showInvestment(
                            it.unit,
                            it.investmentAmount,
                            it.investmentAmount - it.returns,
                            it.returns,
                            it.returnPercentage,
                            it.pendingInvestment,
                            it.averagePrice
                        )
                        enableWithdraw(it.investmentAmount > 0)
                        setupPage(themeInvestId, it.name, it.fundBundleName)
                    }
                }, { v.failedLoadData(it.localizedMessage.orEmpty()) })
        }
    }

    fun onSeeMoreClicked() {
        // Before a successful load, investment is null and the view receives Int.MIN_VALUE.
        v.toThemeFundDetails(investment?.fundBundleId ?: Int.MIN_VALUE)
    }

    fun onWithdrawClicked() {
        val it = investment ?: return
        // Repeats the enableWithdraw(investmentAmount > 0) rule, so a value of 0 or a negative
        // value never opens withdraw.
        if (it.investmentAmount <= 0) return
        // record analytics
        analyticsManager.recordMixpanelEvent("click_sell_mf_button", "entry point", "portfolio detail")
        v.toWithdrawPage(it)
    }

    fun onDepositClicked() {
        val it = investment ?: return
        // record analytics
        analyticsManager.recordCleverTapEvent("theme_user_deposit")
        analyticsManager.recordMixpanelEvent("click_buy_mf_button", "entry point", "portfolio detail")
        v.toDepositPage(it)
    }

    fun onHistoryClicked() {
        // record clever tap
        analyticsManager.recordCleverTapEvent("tap_history")
        // Uses the investment's own id, not fundBundleId, and the name stored on the last
        // successful load (empty before that).
        v.toHistoryPage(investment?.id ?: Int.MIN_VALUE, title)
    }
}
