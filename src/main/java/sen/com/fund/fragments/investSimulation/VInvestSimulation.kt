/*
 * Callbacks PInvestSimulation makes to its screen; every method taking from and to receives the
 * previous figure first and the new one second.
 */
package sen.com.fund.fragments.investSimulation

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.fund.model.SimItem

interface VInvestSimulation : BaseView {
    fun showTotalResult(from: Double, to: Double)
    fun showTotalInvestment(from: Double, to: Double)
    fun updateInvestment(totalInvest: Double)
    fun showReturns(from: Double, to: Double)
    fun showNoSimulationData()
    fun showLoadingSimulation()
    fun successLoadSimulation()
    fun failedLoadSimulation(message: String?)
    fun showSimulation(data: List<SimItem>)
}
