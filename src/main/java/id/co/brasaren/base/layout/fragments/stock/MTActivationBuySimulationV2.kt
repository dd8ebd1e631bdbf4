/*
 * Declares a contract that builds a BaseFragment from a starting Double buy power, market price
 * and stock code.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface MTActivationBuySimulationV2 {
    fun createFragment(
        initialBuyPower: Double,
        initialMarketPrice: Double,
        initialStockCode: String
    ): BaseFragment
}
