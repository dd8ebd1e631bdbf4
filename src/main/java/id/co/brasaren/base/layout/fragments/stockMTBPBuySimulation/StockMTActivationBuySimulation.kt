/*
 * Declares a BaseFragment factory taking a starting market price and stock code; unlike
 * MTActivationBuySimulationV2, it takes no buy power.
 */
package id.co.brasaren.base.layout.fragments.stockMTBPBuySimulation

import id.co.brasaren.base.android.base.BaseFragment

interface StockMTActivationBuySimulation {
    fun createFragment(
        initialMarketPrice: Double,
        initialStockCode: String
    ): BaseFragment
}
