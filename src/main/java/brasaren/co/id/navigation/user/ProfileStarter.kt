/*
 * Ties the generic Starter to ProfileActivity by returning that class as its token.
 */
package brasaren.co.id.navigation.user

import brasaren.co.id.fragments.profile.ProfileActivity

import id.co.brasaren.base.navigation.Starter

class ProfileStarter : Starter<ProfileActivity>() {
    override fun getClassToken(): Class<ProfileActivity> {
        return ProfileActivity::class.java
    }
}
