/*
 * Builds a BaseFragment for a themeFundID, with type defaulting to "THEME".
 */
package id.co.brasaren.base.layout.platform.fragments

import id.co.brasaren.base.android.base.BaseFragment

interface FundChart {
    fun createFragment(themeFundID: Int, type: String = "THEME"): BaseFragment
}
