/*
 * Contract for building a fragment, showing the title and no entry point by default.
 */
package id.co.brasaren.base.layout.coin.fragments.communityAndSocmed

import id.co.brasaren.base.android.base.BaseFragment

interface CommunityAndSocmed {
    fun createFragment(
        showTitle:Boolean = true,
        entryPoint: String? = null,
    ):BaseFragment
}
