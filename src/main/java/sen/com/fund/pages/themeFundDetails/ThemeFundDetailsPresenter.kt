/*
 * Drives a fund detail screen in one of two modes: a theme-fund mode keyed by themeFundID, or an
 * auto-invest mode keyed by fundID. onReady picks the mode and starts the fund and chart requests
 * through the fund manager, each wrapped in subscribe, and pushes formatted values to the view v.
 * The loads fill themeFund, isAPY and chartGroups, which getFilterYear, onChartSelected,
 * onDepositClicked and the analytics handlers read later. setThemeFundID and setFundID therefore
 * have to be called before onReady for the ids to take effect. Watchlist taps call add or remove
 * and then show the flipped state.
 */
package sen.com.fund.pages.themeFundDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.toPercent
import id.co.brasaren.base.android.toRupiah
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.layout.platform.enums.FundFilterAPY
import id.co.brasaren.base.layout.platform.enums.FundFilterYear
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.MutualFundType
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartGroup
import id.co.brasaren.core.fund.model.fund.Fund
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class ThemeFundDetailsPresenter @Inject constructor(
    internal val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager,
    private val configManager: ConfigManager,
    private val userManager: UserManager,
    private val filterYear: FundFilterYear,
) :
    BasePresenter<ThemeFundDetailsView>() {

    /**
     * Set only in theme mode, from whether the first fund has any returnsApy entries; it picks the
     * chart type, hides the NAB and chooses APY or period returns.
     */
    internal var isAPY = false
    private var mFund: Fund? = null
    internal var themeFund: ThemeFund? = null
    /**
     * Int.MIN_VALUE means no id was given; onReady tests for it to choose theme mode.
     */
    internal var themeFundID = Int.MIN_VALUE
    /**
     * Any value other than the sentinel, including 0 or a negative id, turns on isAutoInvestFlow.
     */
    private var fundID = Int.MIN_VALUE
    /**
     * The same list instance is kept and refilled on each chart load; onChartSelected indexes into
     * it.
     */
    internal var chartGroups = ArrayList<ChartGroup>()

    internal val isAutoInvestFlow: Boolean
        get() = fundID != Int.MIN_VALUE

    /**
     * A null id is ignored. A non-positive id is still stored but hides the button, so 0 selects
     * theme mode with no bottom button.
     */
    fun setThemeFundID(themeFundID: Int?) {
        themeFundID?.let {
            this.themeFundID = it
            v.showBottomButton(it > 0)
        }
    }

    fun setFundID(fundID: Int?) {
        fundID?.let { this.fundID = it }
    }

    override fun onReady() {
        // This recomputes visibility with the extra saved-user condition, replacing whatever
        // setThemeFundID showed earlier.
        v.showBottomButton(userManager.getSavedUser() != null && themeFundID > 0)
        // Theme mode wins when both ids are set; the auto-invest path runs only if themeFundID was
        // never set.
        if (themeFundID != Int.MIN_VALUE) {
            loadThemeFund()
        } else if (isAutoInvestFlow) {
            // The chart and fund requests run independently. isAPY is still false here, so the
            // non-APY chart type is requested.
            loadChart(fundID, false)
            loadFund()
        }
    }

    private fun loadThemeFund() {
        analyticsManager.recordCleverTapEvent("theme_details", "themeFundID", themeFundID)
        subscribe {
            v.showLoadingDetails()
            manager.getThemeFundById(themeFundID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    themeFund = it
                    v.successLoadDetails()

                    // The title comes from the first fund, or is empty when the theme has no
                    // funds.
                    v.showTitle(it.fund.getOrNull(0)?.name.orEmpty())

                    // With an empty fund list only the title and watchlist are shown; no chart or
                    // details are loaded.
                    it.fund.getOrNull(0)?.let { fund ->
                        isAPY = !fund.returnsApy.isNullOrEmpty()

                        it.fund.firstOrNull()?.let { fund ->
                            loadChart(fund.id, isAPY)
                        }
                        // isAPY is assigned before this call, so handleFund already knows whether
                        // to skip the NAB.
                        handleFund(fund, it.id)
                    }

                    v.showWatchlist(it.watchlist)
                }, {
                    v.failedLoadDetails(it)
                })
        }
    }

    private fun loadFund() {
        // In this path the loading state is shown before subscribe, whereas loadThemeFund shows it
        // inside the block.
        v.showLoadingDetails()
        subscribe {
            manager.getFundDetails(fundID)
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    mFund = it
                    v.showTitle(it.name)
                    v.successLoadDetails()
                    handleFund(it)
                }, {
                    v.failedLoadDetails(it)
                })
        }
    }

    /**
     * The theme id defaults to the sentinel for the auto-invest path. Amount strings that do not
     * parse become null before formatting.
     */
    private fun handleFund(fund: Fund, themeID: Int = Int.MIN_VALUE) {
        v.showDetails(GsonUtils.toJson(fund), themeID, fund.id)
        if (!isAPY) v.showNAB(fund.latestPrice?.value)
        v.showMinAmount(fund.minimumAmount.toDoubleOrNull().toRupiah())
        v.showOverview(
            fund.minimumAmount.toDoubleOrNull(),
            fund.totalAUM.toDoubleOrNull(),
            fund.managementFee,
            fund.type
        )
    }

    private fun loadChart(fundID: Int, isApy: Boolean) {
        // Guards against the unset sentinel when loadChart is called from onReady.
        if (fundID == Int.MIN_VALUE) return
        v.showLoadingChart()
        subscribe {
            // The isApy parameter, not the field, selects THEME_APY or THEME.
            manager.getChart(fundID, if (isApy) MutualFundType.THEME_APY else MutualFundType.THEME)
                .mapDefaultThreading()
                .subscribe({ chartGroups ->
                    v.successLoadChart()
                    // Clearing before addAll keeps groups from an earlier load out of the list
                    // that onChartSelected reads.
                    this.chartGroups.clear()
                    this.chartGroups.addAll(chartGroups)
                    v.showChart(chartGroups, getFilterYear())
                    if (isAutoInvestFlow) {
                        val summaryDefaultValue = "N/A"
                        // Group names are uppercased before matching. If there is no "ALL" group,
                        // every period falls back to "N/A". For example, with groups ALL "12%" and
                        // 1Y "8%", the 6M and 3Y periods show "12%".
                        val allSummary =
                            chartGroups.find { chart -> chart.groupName.uppercase() == "ALL" }?.summary
                                ?: summaryDefaultValue

                        // Periods without a summary fall back to the "ALL" summary
                        val sixSummary =
                            chartGroups.find { chart -> chart.groupName.uppercase() == "6M" }?.summary
                                ?: allSummary
                        val oneYearSummary =
                            chartGroups.find { chart -> chart.groupName.uppercase() == "1Y" }?.summary
                                ?: allSummary
                        val threeYearSummary =
                            chartGroups.find { chart -> chart.groupName.uppercase() == "3Y" }?.summary
                                ?: allSummary

                        v.showReturns(
                            sixSummary,
                            oneYearSummary,
                            threeYearSummary,
                            allSummary
                        )

                        // Matches the group whose name equals the current filter key, or shows an
                        // empty return if none matches.
                        val chartSummary =
                            chartGroups.firstOrNull { chart -> chart.groupName.uppercase() == getFilterYear().key }?.summary ?: ""
                        v.showSelectedChartReturn(getFilterYear(), chartSummary)
                    } else {
                        // In theme mode the returns come from the first fund's returnsHistorical
                        // map rather than the chart. They are keyed by FundFilterYear keys,
                        // formatted to two decimals with the same fallback to the ALL value.
                        themeFund?.run {
                            val allSummary =
                                fund[0]?.returnsHistorical?.run { get(FundFilterYear.ALL_YEAR.key)?.toPercent(2, true) }
                                    ?: "N/A"
                            val sixSummary =
                                fund[0]?.returnsHistorical?.run { get(FundFilterYear.SIX_MONTH.key)?.toPercent(2, true) }
                                    ?: allSummary
                            val oneYearSummary =
                                fund[0]?.returnsHistorical?.run { get(FundFilterYear.ONE_YEAR.key)?.toPercent(2, true) }
                                    ?: allSummary
                            val threeYearSummary =
                                fund[0]?.returnsHistorical?.run { get(FundFilterYear.THREE_YEAR.key)?.toPercent(2, true) }
                                    ?: allSummary
                            v.showReturns(
                                sixSummary,
                                oneYearSummary,
                                threeYearSummary,
                                allSummary
                            )

                            if (isAPY) {
                                // The APY value and its label are both chosen by the fund's
                                // mfApyShow key; a missing entry shows an empty string.
                                val selectedAPY = fund[0]?.returnsApy
                                    ?.get(fund[0].mfApyShow)
                                v.showAPYReturn(
                                    selectedAPY?.toPercent(2, true) ?: "",
                                    FundFilterAPY.getByKey(fund[0].mfApyShow).label
                                )
                            } else {
                                // For non-APY funds, the return for the year chosen by
                                // getFilterYear is read from returnsHistorical.
                                v.showSelectedChartReturn(
                                    getFilterYear(),
                                    fund[0]?.returnsHistorical
                                        ?.get(getFilterYear().key)
                                        ?.toPercent(2, true) ?: ""
                                )
                            }
                        }
                    }
                }, {
                    // A chart failure is reported on its own and does not affect the details
                    // already shown.
                    v.failedLoadChart(it)
                })
        }
    }

    /**
     * Auto-invest always uses the injected filter. In theme mode the first fund's mfReturnShow
     * wins when FundFilterYear.getByKey resolves it; the inner return exits the whole function.
     * Otherwise the injected filter is returned.
     */
    fun getFilterYear(): FundFilterYear {
        if (isAutoInvestFlow) return filterYear
        themeFund?.run {
            fund.firstOrNull()?.mfReturnShow?.run {
                FundFilterYear.getByKey(this)
                    ?.run {
                        return this
                    }
            }
        }
        return filterYear
    }

    /**
     * The position must be within chartGroups. Before a chart has loaded the list is empty, so any
     * index throws IndexOutOfBoundsException.
     */
    fun onChartSelected(position: Int) {
        chartGroups[position].let {
            v.showSelectedChartData(it.groupName, it.data, isAPY)
        }
    }

    /**
     * Without a loaded theme fund, nothing is recorded and no modal opens.
     */
    fun onDepositClicked() {
        if (themeFund == null) return
        analyticsManager.recordCleverTapEvent("theme_details_invest")
        analyticsManager.recordMixpanelEvent(
            "click_buy_mf_button", "entry point", "mf detail page"
        )
        themeFund!!.run {
            // An unparseable minimum becomes 0.0, and a null hasInsurance counts as false. The
            // bundle id and fund id are passed separately.
            v.showDepositModal(
                id = fund[0].id,
                type = "THEME",
                minimumAmount = fund[0].minimumAmount.toDoubleOrNull() ?: 0.0,
                defaultAmount = configManager.getSavedConfig().getDefaultDepositValue(),
                fundBundleID = id,
                oneYear = fund[0].returns.oneYear,
                hasInsurance = fund[0].hasInsurance == true,
                name = fund[0].name
            )
        }
    }

    fun onTabSelected(name: String, tabName: String, source: String) {
        analyticsManager.recordCleverTapEvent("tap_mutualfund_tab", Pair("tab", name))
        // Without a theme fund, as in the auto-invest flow, the event is sent with fund id 0 and
        // empty name and manager.
        val fundID = themeFund?.fund?.firstOrNull()?.id?.orZero() ?: 0
        val fundName = themeFund?.fund?.firstOrNull()?.name ?: ""
        val fundManager = themeFund?.fund?.firstOrNull()?.manager?.name ?: ""

        analyticsManager.recordMixpanelEvent(
            eventName = "click_mf_detail",
            eventProperties = mapOf(
                "tab" to tabName,
                "fund id" to fundID,
                "fund name" to fundName,
                "fund manager" to fundManager,
                "entry point" to source
            )
        )
    }

    fun onClickTrendPeriod(period: String) {
        analyticsManager.recordMixpanelEvent("click_trend_period", mapOf("period" to period))
    }

    fun eventWatchlistClicked(source: String) {
        // Only the "watchlist" source produces a Mixpanel event; other sources record nothing.
        if (source == "watchlist") {
            val fundName = themeFund?.fund?.firstOrNull()?.name ?: ""
            analyticsManager.recordMixpanelEvent(
                "click_add_mf_to_watchlist",
                mapOf(
                    "fund name" to fundName,
                )
            )
        }
    }

    /**
     * watchlisted is the state before the tap: true calls removeWatchlist and false calls
     * addWatchlist, both on themeFundID.
     */
    fun onWatchlistClicked(watchlisted: Boolean, source: String) {
        eventWatchlistClicked(source)
        v.showUpdatingWatchlist()
        subscribe {
            (if (watchlisted) manager.removeWatchlist(themeFundID)
            else manager.addWatchlist(themeFundID))
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({
                    // On success the view gets the negated state, so false becomes watchlisted and
                    // true becomes not watchlisted. On failure the state is left unchanged.
                    val value = !watchlisted
                    v.successUpdateWatchlist(value)
                    v.showWatchlist(value)
                }, {
                    v.failedUpdateWatchlist(it)
                })
        }
    }
}
