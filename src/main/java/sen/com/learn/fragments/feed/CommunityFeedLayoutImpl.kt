/*
 * Provides the feed_stock_fragment layout resource through CommunityFeedLayout, as a stateless
 * injectable singleton.
 */
package sen.com.learn.fragments.feed

import id.co.brasaren.base.layout.customView.community_feed.CommunityFeedLayout
import javax.inject.Inject
import javax.inject.Singleton
import sen.com.learn.R

@Singleton
class CommunityFeedLayoutImpl @Inject constructor(): CommunityFeedLayout {
    override val layout: Int
        get() = R.layout.feed_stock_fragment
}
