/*
 * Declares a single-method contract that builds and returns a BaseFragment.
 */
package id.co.brasaren.base.layout.fragments.bonds.portfolio

import id.co.brasaren.base.android.base.BaseFragment

interface BondsHistoryPage {
    fun createFragment() : BaseFragment
}
