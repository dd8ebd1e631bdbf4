/*
 * Contract that builds a banner fragment; both arguments default to null.
 */
package id.co.brasaren.base.layout.platform.fragments.otc

import id.co.brasaren.base.android.base.BaseFragment

interface OtcBanner {
    fun createFragment(assetCode: String? = null, entryPoint: String? = null): BaseFragment
}
