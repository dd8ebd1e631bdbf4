/*
 * Supplies the CommunityFeed factory as an injectable singleton that delegates to
 * CommunityFeedFragment.newInstance. Callers receive the feed fragment as a plain BaseFragment.
 */
package sen.com.learn.fragments.feed

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.fragments.community_feed.CommunityFeed
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CommunityFeedImpl @Inject constructor(): CommunityFeed {
    override fun createFragment(code: String?, pathToDetailsPage: String?): BaseFragment {
        return CommunityFeedFragment.newInstance(code, pathToDetailsPage)
    }
}
