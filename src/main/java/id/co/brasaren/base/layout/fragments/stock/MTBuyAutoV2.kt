/*
 * Declares a contract that builds a BaseFragment from three strings and an integer order id.
 */
package id.co.brasaren.base.layout.fragments.stock

import id.co.brasaren.base.android.base.BaseFragment

interface MTBuyAutoV2 {
    fun createFragment(
        initialData: String,
        source: String,
        autoOrderId: Int,
        mode: String
    ): BaseFragment
}
