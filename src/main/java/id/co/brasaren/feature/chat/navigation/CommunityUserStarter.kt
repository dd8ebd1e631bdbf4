/*
 * Specializes Starter for CommunityUserActivity, so the generic type and the Class object returned
 * by getClassToken match.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.communityUser.CommunityUserActivity

class CommunityUserStarter: Starter<CommunityUserActivity>() {
    override fun getClassToken(): Class<CommunityUserActivity> {
        return CommunityUserActivity::class.java
    }
}
