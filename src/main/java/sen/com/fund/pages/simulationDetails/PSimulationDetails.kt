/*
 * Presenter for the simulation screen: it loads highlighted fund simulations into parallel lists
 * of localized names, first funds and simulation data, and keeps the chosen index, year, amount
 * and results in one SimulationDetailData. Category, year and amount changes all end in
 * onAmountUpdate, which picks a factor, computes both amounts, pushes them to the view and
 * rebuilds the chart series. loadData must succeed before onCategorySelected runs, since that
 * method indexes the loaded lists directly.
 */
package sen.com.fund.pages.simulationDetails

import id.co.brasaren.base.analytics.manager.AnalyticsManager
import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.fund.manager.FundManagerImpl
import id.co.brasaren.core.fund.model.SimulationData
import id.co.brasaren.core.fund.model.SimulationDetailData
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartData
import java.util.Locale
import javax.inject.Inject

class PSimulationDetails @Inject constructor(
        private val manager: FundManagerImpl,
        private val analyticsManager: AnalyticsManager
) : BasePresenter<VSimulationDetails>() {

    private var selectedMagic: SimulationData? = null
    private var selectedPos = 0
    private var selectedFund: ThemeFund? = null
    private val simulationDetailData = SimulationDetailData()
    private var brasarenChartData = ChartData()
    private var otherChartData = ChartData()

    override fun onReady() {
        loadData()
    }

    fun loadData() {
        subscribe {
            v.showLoadingData()
            manager.getHighlightFundSimulations()
                    .mapDefaultThreading()
                    .mapNetworkErrors()
                    .subscribe({
                                // A null or empty response is reported as a load failure, and no
                                // selection state is set.
                                if (it.isNullOrEmpty()) {
                                    v.failedLoadData("Empty Data")
                                } else {
                                    val list = arrayListOf<String>()
                                    it.forEach { hfd ->
                                        list.add(if (Locale.getDefault().language == "en") {
                                            hfd.nameEn
                                        } else {
                                            hfd.nameId
                                        })
                                        // Only the first fund of each highlight is kept, at the
                                        // same index as its name and its magic entry.
                                        this@PSimulationDetails.list.add(hfd.funds[0])
                                        magics.add(hfd.magic)
                                    }
                                    // selectedPos keeps its earlier value, which is 0 on the first
                                    // load.
                                    selectedMagic = magics[selectedPos]
                                    selectedFund = this@PSimulationDetails.list[selectedPos]
                                    simulationDetailData.factor = selectedMagic?.magic1?: 0.0
                                    simulationDetailData.yearSimulation = 1
                                    simulationDetailData.latestPrice = selectedMagic?.latestPrice?: 0.0
                                    // Categories span the width when there are three or fewer.
                                    v.setupSpanningCategories(list.size <= 3)
                                    onCategorySelected(list[selectedPos], selectedPos)
                                    v.showSelection(list)
                                    v.showSelected(selectedPos, selectedFund)
                                    v.successLoadData()
                                    onAmountUpdate(simulationDetailData.simulationAmount)
                                }
                            }, {
                                // Falls back to an empty message when the error has no localized
                                // text.
                                v.failedLoadData(it.localizedMessage ?: "")
                            })
        }
    }

    private val list = arrayListOf<ThemeFund>()
    private val magics = arrayListOf<SimulationData>()

    /**
     * Stores the amount without recomputing; it takes effect at the next onYearChanged or category
     * selection.
     */
    fun setSimulationAmount(simulationAmount: Double) {
        simulationDetailData.simulationAmount = simulationAmount
    }

    /**
     * Builds 25 points per series with x labels "0".."24" and y = 12a(1 + r·j²), where r is 0.05
     * or 0.011; with a = 100 and j = 2 this gives 1440 and 1252.8. Fresh ChartData objects replace
     * the old ones on each call.
     */
    fun simulateData(amount: Double) {
        brasarenChartData = ChartData()
        otherChartData = ChartData()
        for (j in 0 until 25) {
            brasarenChartData.x.add("$j")
            brasarenChartData.y.add((12 * amount) + (0.05 * (12 * amount) * j * j))

            otherChartData.x.add("$j")
            otherChartData.y.add((12 * amount) + (0.011 * (12 * amount) * j * j))
        }
        v.showChartData(brasarenChartData, otherChartData)
    }

    fun onAmountUpdate(simulationAmount: Double) {
        // Pick the growth factor matching the selected simulation year
        when (simulationDetailData.yearSimulation) {
            1 -> {
                simulationDetailData.factor = selectedMagic?.magic1?: 0.04
            }
            2 -> {
                simulationDetailData.factor = selectedMagic?.magic2?: selectedMagic?.magic1?: 0.01
            }
            3 -> {
                simulationDetailData.factor = selectedMagic?.magic3?: 0.04
            }
            4 -> {
                simulationDetailData.factor = selectedMagic?.magic4?: 0.04
            }
            5 -> {
                simulationDetailData.factor = selectedMagic?.magic5?: 0.04
            }
        }
        simulationDetailData.simulationAmount = simulationAmount
        // For example, factor 0.5, amount 100 and latestPrice 2 give 100.
        simulationDetailData.brasarenAmount = simulationDetailData.factor * simulationAmount * simulationDetailData.latestPrice
        // Equals 12·a·y + 0.06·a·y²; with a = 100 and y = 3: 3600 + 54 = 3654.
        simulationDetailData.otherAmount = simulationAmount * 12 * simulationDetailData.yearSimulation +
                (simulationDetailData.yearSimulation * simulationAmount * 12 * 0.005 * simulationDetailData.yearSimulation)

        v.showAmount(simulationDetailData.yearSimulation, simulationAmount, simulationDetailData.brasarenAmount, simulationDetailData.otherAmount)
        // The chart depends only on the amount, not on the selected year.
        simulateData(simulationAmount)
    }

    /**
     * Recomputes with the amount already stored, so a year change keeps the current amount.
     */
    fun onYearChanged(year: Int) {
        simulationDetailData.yearSimulation = year
        onAmountUpdate(simulationDetailData.simulationAmount)
    }

    fun onDisclaimerClicked() {
        analyticsManager.recordCleverTapEvent("tap_disclaimer")
    }

    fun onDepositClicked() {
        analyticsManager.recordCleverTapEvent("theme_details_invest")
        // selectedFund stays null until a load succeeds.
        if (selectedFund == null) {
            v.onAlert("No Fund Selected")
        } else selectedFund?.apply {
            // The first nested fund's id, a fixed "THEME" type, and the current simulation amount
            // as the default go to the modal with this fund's own fields.
            v.showDepositModal(fund[0].id, "THEME", minimumAmount, simulationDetailData.simulationAmount, id, historicalReturn)
        }
    }

    /**
     * pos must index the loaded lists; the fund, magic and price are switched together before
     * recomputing.
     */
    fun onCategorySelected(item: String, pos: Int) {
        selectedPos = pos
        selectedMagic = magics[selectedPos]
        selectedFund = list[selectedPos]
        simulationDetailData.latestPrice = selectedMagic?.latestPrice?: 0.0
        v.showSelected(selectedPos, selectedFund)
        onAmountUpdate(simulationDetailData.simulationAmount)
    }
}
