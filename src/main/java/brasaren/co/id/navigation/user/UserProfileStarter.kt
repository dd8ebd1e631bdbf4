/*
 * Ties the generic Starter to AUserProfile by returning that class as its token.
 */
package brasaren.co.id.navigation.user

import brasaren.co.id.pages.userProfile.AUserProfile

import id.co.brasaren.base.navigation.Starter

class UserProfileStarter : Starter<AUserProfile>() {
    override fun getClassToken(): Class<AUserProfile> {
        return AUserProfile::class.java
    }
}
