/*
 * Declares a BaseFragment factory; skipping the defaulted entryPoint means passing initialLot,
 * which follows it, by name.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface MTBuyLimitV2 {
    fun createFragment(
        initialData: String,
        entryPoint: String? = null,
        initialLot: Int
    ): BaseFragment
}
