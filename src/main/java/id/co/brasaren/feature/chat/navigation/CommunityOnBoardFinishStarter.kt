/*
 * Specializes Starter for CommunityOnBoardFinishActivity; the type argument and the class token
 * must agree.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.communityOnBoard.finish.CommunityOnBoardFinishActivity

class CommunityOnBoardFinishStarter: Starter<CommunityOnBoardFinishActivity>() {
    /**
     * Returns the Class object matching the type argument, so changing one side alone breaks the
     * override's signature.
     */
    override fun getClassToken(): Class<CommunityOnBoardFinishActivity> {
        return CommunityOnBoardFinishActivity::class.java
    }
}
