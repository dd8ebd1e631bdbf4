/*
 * Declares a BaseFragment factory; entryPoint and dtMultiplier default to null, while initialData
 * and initialLot are always required.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface ODTNewBuyMarketOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int,
        dtMultiplier: Double? = null
    ): BaseFragment
}
