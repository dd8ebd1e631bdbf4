/*
 * Supplies a nullable BaseFragment without needing any arguments from the caller.
 */
package id.co.brasaren.base.layout.platform.fragments

import id.co.brasaren.base.android.base.BaseFragment

interface ThemeFundSectionType {
    fun createFragment(): BaseFragment?
}
