/*
 * Declares a factory for a BaseFragment from a nullable code, a page size, two titles, a lite flag
 * and a no-argument callback.
 */
package id.co.brasaren.base.layout.fragments.stock_running_trade

import id.co.brasaren.base.android.base.BaseFragment

interface DiscoveryStockRunningTrade {
    fun createFragment(
        code: String?,
        pageSize: Int,
        title: String,
        actionTitle: String,
        isLiteVersionUsed: Boolean,
        action: () -> Unit
    ): BaseFragment
}
