/*
 * Names FeedCreatePostActivity as the class token for the generic Starter base, tying this starter
 * to that screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.feedCreatePost.FeedCreatePostActivity

class FeedCreatePostStarter : Starter<FeedCreatePostActivity>() {
    override fun getClassToken(): Class<FeedCreatePostActivity> {
        return FeedCreatePostActivity::class.java
    }
}
