/*
 * Specializes Starter for CommunityOnBoardConnectActivity; the type argument and the class token
 * must agree.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.communityOnBoard.connect.CommunityOnBoardConnectActivity

class CommunityOnBoardConnectStarter: Starter<CommunityOnBoardConnectActivity>() {
    /**
     * Returns the Class object matching the type argument, so changing one side alone breaks the
     * override's signature.
     */
    override fun getClassToken(): Class<CommunityOnBoardConnectActivity> {
        return CommunityOnBoardConnectActivity::class.java
    }
}
