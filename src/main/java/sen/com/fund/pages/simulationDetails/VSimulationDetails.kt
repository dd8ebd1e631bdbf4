/*
 * Screen contract driven by PSimulationDetails: the loading state moves from showLoadingData to
 * successLoadData or failedLoadData, and the presenter then pushes category labels, the selection,
 * computed amounts, chart series and the deposit modal.
 */
package sen.com.fund.pages.simulationDetails

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet
import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.ThemeFund
import id.co.brasaren.core.fund.model.chart.ChartData
import java.util.ArrayList

interface VSimulationDetails : BaseView {
    fun showLoadingData()

    fun successLoadData()

    fun failedLoadData(message: String)

    /**
     * The presenter passes true when there are three or fewer categories.
     */
    fun setupSpanningCategories(spanning: Boolean)

    fun showChartData(brasarenChartData: ChartData, otherChartData: ChartData)

    fun showAmount(yearSimulation: Int, simulationAmount: Double, brasarenAmount: Double, otherAmount: Double)
    fun showDepositModal(fundID: Int, type: String, minimumAmount: Double, defaultAmount: Double, id: Int, returns: Double)

    fun setupChart(dataSets: List<ILineDataSet>)

    fun showSelection(list: ArrayList<String>)
    fun showSelected(selectedPos: Int, selectedFund: ThemeFund?)
}
