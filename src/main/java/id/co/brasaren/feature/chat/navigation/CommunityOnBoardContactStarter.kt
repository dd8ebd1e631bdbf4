/*
 * Specializes Starter for CommunityOnBoardContactActivity; the type argument and the class token
 * must agree.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.communityOnBoard.contact.CommunityOnBoardContactActivity

class CommunityOnBoardContactStarter: Starter<CommunityOnBoardContactActivity>() {
    /**
     * Returns the Class object matching the type argument, so changing one side alone breaks the
     * override's signature.
     */
    override fun getClassToken(): Class<CommunityOnBoardContactActivity> {
        return CommunityOnBoardContactActivity::class.java
    }
}
