/*
 * Specializes Starter for CommunityOnBoardWelcomeActivity; the type argument and the class token
 * must agree.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.pages.communityOnBoard.welcome.CommunityOnBoardWelcomeActivity

class CommunityOnBoardWelcomeStarter: Starter<CommunityOnBoardWelcomeActivity>() {
    /**
     * Returns the Class object matching the type argument, so changing one side alone breaks the
     * override's signature.
     */
    override fun getClassToken(): Class<CommunityOnBoardWelcomeActivity> {
        return CommunityOnBoardWelcomeActivity::class.java
    }
}
