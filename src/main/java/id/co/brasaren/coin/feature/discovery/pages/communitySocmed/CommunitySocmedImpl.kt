/*
 * Implements CommunityAndSocmed as an injectable singleton that builds a new
 * CommunitySocmedSectionFragment on every call, passing the title flag and entry point through
 * unchanged.
 */
package id.co.brasaren.coin.feature.discovery.pages.communitySocmed

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.coin.fragments.communityAndSocmed.CommunityAndSocmed
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommunitySocmedImpl @Inject constructor() : CommunityAndSocmed {
    override fun createFragment(showTitle: Boolean, entryPoint: String?): BaseFragment {
        return CommunitySocmedSectionFragment.newInstance(showTitle, entryPoint)
    }
}
