package id.co.brasaren.base.layout.fragments.community_feed

import id.co.brasaren.base.android.base.BaseFragment

/**
 * Declares a BaseFragment factory whose two string arguments are optional and default to null.
 */
interface CommunityFeed {
    fun createFragment(code: String? = null, pathToDetailsPage: String? = null): BaseFragment
}
