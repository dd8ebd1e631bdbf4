/*
 * Drives a fund investment simulation screen. loadData fetches SimulationData for the id given to
 * setID, turns each non-null magic1/3/5/10 value into a SimItem with multiplier 12, 36, 60 or 120,
 * and preselects the first one. updateMagic switches the selected item by position, and
 * onSimulationUpdated recomputes the figures for a new amount. Both read and write the shared
 * selected and total fields and report the results to the view. setID must precede onReady, which
 * starts the load.
 */
package sen.com.fund.fragments.investSimulation

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.SimItem
import id.co.brasaren.core.fund.model.SimulationData
import javax.inject.Inject
import sen.com.fund.R

class PInvestSimulation @Inject constructor(
    private val manager: FundManagerImpl,
    private val analyticsManager: AnalyticsManager
) :
    BasePresenter<VInvestSimulation>() {

    /**
     * Int.MIN_VALUE marks that no id was given, and it is passed to the manager as is.
     */
    private var simulationId = Int.MIN_VALUE
    private var simData = SimulationData()
    private val simItem = arrayListOf<SimItem>()
    /**
     * Starting amount shown before the user changes it; onSimulationUpdated treats it as the
     * previous amount.
     */
    private var totalInvest = 1_000_000.0
    /**
     * totalResult and totalReturn keep the last computed figures, so the next update can show the
     * old and new values side by side.
     */
    private var totalResult = 0.0
    private var totalReturn = 0.0
    /**
     * Copied on each load; the calculation treats null as 0.0.
     */
    private var latestPrice: Double? = 0.0
    /**
     * selectedMagic and selectedMultiplier mirror the chosen SimItem and stay 0.0 and 12 until a
     * load picks one.
     */
    private var selectedMagic = 0.0
    private var selectedMultiplier = 12

    /**
     * Must run before onReady, since loadData reads simulationId; null maps to Int.MIN_VALUE.
     */
    fun setID(id: Int?) {
        simulationId = id ?: Int.MIN_VALUE
    }

    override fun onReady() {
        loadData()
    }

    private fun loadData() {
        // The loading state is replaced later by success, no-data or failure.
        v.showLoadingSimulation()
        subscribe {
            manager.getSimulationData(simulationId)
                .mapNetworkErrors()
                .mapDefaultThreading()
                .subscribe(
                    {
                        v.successLoadSimulation()
                        simData = it
                        latestPrice = it.latestPrice
                        // Cleared first so that a repeated load does not append a second set of
                        // items.
                        simItem.clear()
                        // Items are added in 12, 36, 60, 120 order and null values are skipped.
                        // With only magic3 and magic10 present, the list has two items and index 0
                        // is the 36 one.
                        it.magic1?.let { m ->
                            simItem.add(
                                SimItem(
                                    R.string.THEME_FUND_DETAILS_SECTION_SIM_1Y,
                                    m,
                                    12
                                )
                            )
                        }
                        it.magic3?.let { m ->
                            simItem.add(
                                SimItem(
                                    R.string.THEME_FUND_DETAILS_SECTION_SIM_3Y,
                                    m,
                                    36
                                )
                            )
                        }
                        it.magic5?.let { m ->
                            simItem.add(
                                SimItem(
                                    R.string.THEME_FUND_DETAILS_SECTION_SIM_5Y,
                                    m,
                                    60
                                )
                            )
                        }
                        it.magic10?.let { m ->
                            simItem.add(
                                SimItem(
                                    R.string.THEME_FUND_DETAILS_SECTION_SIM_10Y,
                                    m,
                                    120
                                )
                            )
                        }
                        // Without a price or at least one item nothing can be computed, so the
                        // no-data state is shown instead.
                        if (it.latestPrice != null && simItem.isNotEmpty()) {
                            // The first item becomes the default, and the period event gets
                            // multiplier / 12; for example, 36 gives 3.
                            simItem.firstOrNull()?.let { s ->
                                selectedMagic = s.magic
                                selectedMultiplier = s.multiplier
                                v.showSimulation(simItem)
                                v.updateInvestment(totalInvest)
                                sendSimulationPeriodEvent(s.multiplier / 12)
                            }
                        } else {
                            v.showNoSimulationData()
                        }
                    },
                    {
                        // Only the message reaches the view, and it may be null.
                        v.failedLoadSimulation(it.localizedMessage)
                    }
                )
        }
    }

    /**
     * Each view call gets the previous figure and then the new one, so the fields are overwritten
     * only after the calls. Example: totalInvest 1,000,000, selectedMultiplier 12, value
     * 2,000,000, selectedMagic 0.1 and latestPrice 1,000 give from 12,000,000, to 24,000,000,
     * returnTo 200,000,000 and a return of 176,000,000.
     */
    fun onSimulationUpdated(value: Double) {
        // selectedMultiplier is the number of months in the selected period
        val from = totalInvest * selectedMultiplier
        val to = value * selectedMultiplier
        val returnTo = value * selectedMagic * (latestPrice ?: 0.0)
        v.showTotalInvestment(from, to)
        v.showTotalResult(totalResult, returnTo)
        v.showReturns(totalReturn, returnTo - to)
        totalResult = returnTo
        totalReturn = returnTo - to
        totalInvest = value
    }

    /**
     * A position outside simItem is ignored through getOrNull.
     */
    fun updateMagic(pos: Int) {
        simItem.getOrNull(pos)?.let {
            // Uses the old selectedMultiplier as from, so this call must run before the
            // assignments below.
            v.showTotalInvestment(
                totalInvest * selectedMultiplier,
                totalInvest * it.multiplier
            )
            selectedMagic = it.magic
            selectedMultiplier = it.multiplier
            v.updateInvestment(totalInvest)
            val period = it.multiplier / 12

            // Records the period (multiplier / 12) with the current amount. The same period then
            // goes to the Mixpanel event.
            analyticsManager.recordCleverTapEvent(
                "theme_details_simulate",
                "duration" to period,
                "value" to totalInvest
            )

            sendSimulationPeriodEvent(period)
        }
    }

    /**
     * Shared by the initial load and by updateMagic.
     */
    private fun sendSimulationPeriodEvent(period: Int) {
        analyticsManager.recordMixpanelEvent(
            "click_simulation_period",
            "investment period" to "$period Tahun"
        )
    }
}
