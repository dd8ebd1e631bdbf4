/*
 * Binds the Starter base to YellowChatActivity, returning that activity's Class object as the
 * token from getClassToken.
 */
package id.co.brasaren.feature.chat.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.chat.bot.ym.YellowChatActivity

class CSChatStarter: Starter<YellowChatActivity>() {
    override fun getClassToken(): Class<YellowChatActivity> {
        return YellowChatActivity::class.java
    }
}
