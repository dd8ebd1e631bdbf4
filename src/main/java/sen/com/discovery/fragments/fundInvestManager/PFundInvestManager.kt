/*
 * Presenter that loads fund managers from FundManagerImpl, converts them to InvestManagerModel and
 * hands them to the view. Each load first shows the loader. On success it passes the mapped list,
 * and on failure it logs the error before calling failedLoadData. Clicks on a manager, the see-all
 * button and the tooltip each record a Mixpanel event. A manager click also asks the view to
 * navigate.
 */
package sen.com.discovery.fragments.fundInvestManager

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.layout.platform.model.InvestManagerModel
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.fund.InvestManager
import timber.log.Timber
import javax.inject.Inject

class PFundInvestManager @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) : BasePresenter<VFundInvestManager>() {

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The loader is shown before the request, so the fragment's loader cells cover the wait.
        v.showLoadingData()
        subscribe {
            manager.getFundManagers(1, 99)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe({
                    v.successLoadData(it.results.toInvestManagerModels())
                }, { err ->
                    val tagged = LogWrapper.tag(TAG)
                    val message = cleanPercentageToEscapeFormatter("error get fund managers")
                    // The log uses the tag from LogWrapper when one is set, and otherwise falls
                    // back to Timber's default tag.
                    if (hasSetTag(tagged)) {
                        Timber.tag(LogWrapper.getTAG(tagged)).e(err, message)
                    } else {
                        Timber.e(err, message)
                    }
                    v.failedLoadData(err)
                })
        }
    }

    /**
     * Maps each core InvestManager to the layout model field by field, keeping the list order.
     */
    private fun List<InvestManager>.toInvestManagerModels()
        = map { it.toInvestManagerModel() }

    private fun InvestManager.toInvestManagerModel() = InvestManagerModel(
        id = id,
        name = name,
        nameShort = nameShort,
        image = image,
        fundCount = fundCount
    )

    fun onManagerClicked(item: InvestManagerModel) {
        sendManagerAnalytics(item.name)
        // Analytics are sent with the full name even when nameShort is null. In that case no page
        // is opened, because the route needs nameShort.
        item.nameShort?.let { v.toManagerFundPage(it) }
    }

    private fun sendManagerAnalytics(fundManager: String?) {
        // A null manager name is recorded as an empty string, so the event is still sent.
        analyticsManager.recordMixpanelEvent(
            "click_mf_manager",
            "fund manager",
            fundManager.orEmpty()
        )
    }

    fun sendMoreAnalytics() {
        analyticsManager.recordMixpanelEvent("click_fund_manager_all")
    }

    fun sendTooltipAnalytics() {
        analyticsManager.recordMixpanelEvent("click_fund_manager_tooltip")
    }
}
