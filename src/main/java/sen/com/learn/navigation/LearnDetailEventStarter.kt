/*
 * Names LearnDetailEventActivity as the class token for the generic Starter base, so this starter
 * targets that event screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.learnDetailEvent.LearnDetailEventActivity

class LearnDetailEventStarter : Starter<LearnDetailEventActivity>() {
    override fun getClassToken(): Class<LearnDetailEventActivity> {
        return LearnDetailEventActivity::class.java
    }
}
