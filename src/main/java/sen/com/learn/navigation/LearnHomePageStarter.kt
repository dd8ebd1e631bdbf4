/*
 * Names LearnHomePageActivity as the class token for the generic Starter base, tying this starter
 * to that screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.learnVideoHomePage.LearnHomePageActivity

class LearnHomePageStarter : Starter<LearnHomePageActivity>() {
    override fun getClassToken(): Class<LearnHomePageActivity> {
        return LearnHomePageActivity::class.java
    }
}
