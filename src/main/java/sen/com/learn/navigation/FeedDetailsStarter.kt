/*
 * Names FeedDetailsActivity as the class token for the generic Starter base, tying this starter to
 * it.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.feedDetail.FeedDetailsActivity

class FeedDetailsStarter : Starter<FeedDetailsActivity>() {
    override fun getClassToken(): Class<FeedDetailsActivity> {
        return FeedDetailsActivity::class.java
    }
}
