/*
 * Declares a BaseFragment factory taking a required data string and an optional entry point.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface ODTNewSellMarketOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null
    ): BaseFragment
}
