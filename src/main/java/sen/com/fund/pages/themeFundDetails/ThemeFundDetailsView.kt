/*
 * Declares the callbacks a fund-details screen implements, grouped into details, watchlist, NAB,
 * bottom button, deposit and chart sections. The details, watchlist and chart groups each pair a
 * loading call with a success call and a failure call that receives the Throwable, so an
 * implementer can show progress and then either content or an error. Watchlist state arrives as a
 * Boolean both when first shown and after an update.
 */
package sen.com.fund.pages.themeFundDetails

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.core.fund.model.chart.ChartData
import id.co.brasaren.core.fund.model.chart.ChartGroup

interface ThemeFundDetailsView : BaseView {
    //Details View
    fun showLoadingDetails()
    fun showDetails(data: String,fundBundleID: Int, fundID:Int)
    fun successLoadDetails()
    fun failedLoadDetails(error:Throwable)
    fun showOverview(minAmount: Double?, totalAUM: Double?, managementFee:String,type:String)
    fun showTitle(title: String)
    fun showReturns(
        r6M: String?,
        r1Y: String?,
        r3Y: String?,
        rAll: String?
    )
    fun showAPYReturn(mReturn: String,mLabelRes:Int)

    fun showMinAmount(amount: String)
    //Watchlist View
    fun showUpdatingWatchlist()
    fun showWatchlist(
        watchlisted: Boolean
    )
    fun successUpdateWatchlist(
        watchlisted: Boolean
    )
    fun failedUpdateWatchlist(error:Throwable)

    //NAB View
    fun showNAB(nabPerUnit:String?)

    //Bottom Button
    fun showBottomButton(show:Boolean)

    //Deposit View
    fun showDepositModal(
        id: Int,
        type: String,
        minimumAmount: Double,
        defaultAmount: Double,
        fundBundleID: Int,
        oneYear: Double,
        hasInsurance: Boolean,
        name: String
    )
    //Chart View
    fun showLoadingChart()
    fun successLoadChart()
    fun failedLoadChart(error:Throwable)
    fun showChart(charts: List<ChartGroup>, selected: FundFilterYear)
    fun showSelectedChartData(group: String, data: ChartData, isApy: Boolean)
    /**
     * groupName is nullable, so a return summary can be shown with no selected period.
     */
    fun showSelectedChartReturn(groupName: FundFilterYear?, summary: String)
}
