/*
 * Ties the generic Starter base to FriendListReferralActivity by returning that class from
 * getClassToken, its only member.
 */
package sen.com.bonus.navigation

import id.co.brasaren.base.navigation.Starter
import sen.com.bonus.pages.friendListReferral.FriendListReferralActivity

class FriendListReferralStarter : Starter<FriendListReferralActivity>() {

    override fun getClassToken(): Class<FriendListReferralActivity> {
        return FriendListReferralActivity::class.java
    }
}
