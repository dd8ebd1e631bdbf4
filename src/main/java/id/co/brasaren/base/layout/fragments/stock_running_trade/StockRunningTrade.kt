/*
 * Declares two createFragment overloads, each returning a BaseFragment.
 */
package id.co.brasaren.base.layout.fragments.stock_running_trade

import id.co.brasaren.base.android.base.BaseFragment

interface StockRunningTrade {
    fun createFragment(
        code: String?,
        pageSize: Int,
        paddingVertical: Int? = null,
        paddingHorizontal: Int? = null
    ): BaseFragment

    /**
     * A call such as createFragment(20) resolves to this overload, because the other one needs
     * code.
     */
    fun createFragment(pageSize: Int, initialOnly: Boolean? = null): BaseFragment
}
