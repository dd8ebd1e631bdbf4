/*
 * Declares a contract that builds a BaseFragment from a list of DiscoverySection values.
 */
package id.co.brasaren.base.layout.fragments.coinDiscovery

import id.co.brasaren.base.android.base.BaseFragment

interface DiscoveryContainer {
    fun createFragment(filter: ArrayList<DiscoverySection>) : BaseFragment
}
