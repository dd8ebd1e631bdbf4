/*
 * Declares a BaseFragment factory; a call without entryPoint must name initialLot, since
 * entryPoint comes before it.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface MTNewBuyMarketOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int
    ) : BaseFragment
}
