/*
 * Specializes Starter for CommunityFollowerActivity, so the generic type and the Class object
 * returned by getClassToken always name the same activity.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.communityFollower.CommunityFollowerActivity

class CommunityFollowerStarter: Starter<CommunityFollowerActivity>() {
    override fun getClassToken(): Class<CommunityFollowerActivity> {
        return CommunityFollowerActivity::class.java
    }
}
