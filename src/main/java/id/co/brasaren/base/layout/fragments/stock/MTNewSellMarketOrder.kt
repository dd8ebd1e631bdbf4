/*
 * Declares a BaseFragment factory taking a required data string and an entry point defaulting to
 * null.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface MTNewSellMarketOrder {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null
    ) : BaseFragment
}
