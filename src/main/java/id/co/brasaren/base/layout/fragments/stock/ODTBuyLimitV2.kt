/*
 * Declares a BaseFragment factory; entryPoint, dtMultiplier and isFromCrossSell have defaults of
 * null, null and false, but initialLot does not, so omitting entryPoint needs named arguments.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface ODTBuyLimitV2 {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int,
        dtMultiplier: Double? = null,
        isFromCrossSell: Boolean = false
    ) : BaseFragment
}
