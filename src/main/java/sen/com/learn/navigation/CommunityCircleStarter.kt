/*
 * Names CommunityCircleActivity as the class token for the generic Starter base, tying this
 * starter to that screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.communityCircle.CommunityCircleActivity

class CommunityCircleStarter : Starter<CommunityCircleActivity>() {
    override fun getClassToken(): Class<CommunityCircleActivity> {
        return CommunityCircleActivity::class.java
    }
}
