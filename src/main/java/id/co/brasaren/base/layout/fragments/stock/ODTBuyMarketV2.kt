/*
 * Declares a BaseFragment factory where dtMultiplier defaults to null and initialLot must be named
 * whenever entryPoint is skipped.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface ODTBuyMarketV2 {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int,
        dtMultiplier: Double? = null,
    ): BaseFragment
}
