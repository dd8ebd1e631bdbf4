/*
 * Declares a BaseFragment factory; because entryPoint has a default but initialLot does not,
 * omitting entryPoint needs named arguments.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface MTBuyMarketV2 {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int
    ): BaseFragment
}
