/*
 * Creates an optional BaseFragment for a given version and showAt value.
 */
package id.co.brasaren.base.layout.platform.fragments

import id.co.brasaren.base.android.base.BaseFragment

interface BonusAds {
    fun createFragment(version: String, showAt: String): BaseFragment?
}
