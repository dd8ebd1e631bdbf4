/*
 * Names CommunityProfileActivity as the class token for the generic Starter base, so this starter
 * targets that profile screen.
 */
package sen.com.learn.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.learn.pages.communityProfile.CommunityProfileActivity

class CommunityProfileStarter : Starter<CommunityProfileActivity>() {
    override fun getClassToken(): Class<CommunityProfileActivity> {
        return CommunityProfileActivity::class.java
    }
}
