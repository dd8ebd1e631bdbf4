/*
 * Names LearnVideoActivity as the class token for the generic Starter base, tying this starter to
 * it.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.learnVideo.LearnVideoActivity

class LearnVideoStarter : Starter<LearnVideoActivity>() {
    override fun getClassToken(): Class<LearnVideoActivity> {
        return LearnVideoActivity::class.java
    }
}
