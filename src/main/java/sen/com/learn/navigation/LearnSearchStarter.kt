/*
 * Names LearnSearchActivity as the class token for the generic Starter base, tying this starter to
 * that screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.fragments.learnSearch.LearnSearchActivity

class LearnSearchStarter : Starter<LearnSearchActivity>() {
    override fun getClassToken(): Class<LearnSearchActivity> {
        return LearnSearchActivity::class.java
    }
}
