/*
 * Contract for building a fragment for a currency. By default it requests 20 items without
 * pagination, has no filter tabs and selects tab 0.
 */
package id.co.brasaren.base.layout.coin.fragments.discovery

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.core.coin.model.DiscoveryTabs

interface DiscoveryTrending {
    fun createFragment(
        currency: String,
        source: String = "",
        itemPerRequest: Int = 20,
        needPagination: Boolean = false,
        coinFilterTabs : ArrayList<DiscoveryTabs> = arrayListOf(),
        selectedTabCurrencyPosition: Int = 0,
    ): BaseFragment
}
