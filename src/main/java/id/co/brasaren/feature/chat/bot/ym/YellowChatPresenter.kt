/*
 * Loads the user's info and FCM token together when onReady fires and reports the outcome through
 * showLoadingUser, successLoadUser, failedLoadUser and showChat. loadUser signals loading first
 * and runs the combined call inside subscribe. It then calls successLoadUser before showChat, or
 * failedLoadUser with the mapped error.
 */
package id.co.brasaren.feature.chat.bot.ym

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.android.utils.pairWith
import id.co.brasaren.base.network.extentions.mapDefaultThreading
import id.co.brasaren.base.network.extentions.mapNetworkErrors
import id.co.brasaren.core.config.manager.ConfigManager
import id.co.brasaren.core.user.manager.UserManager
import javax.inject.Inject

class YellowChatPresenter @Inject constructor(
    private val userManager: UserManager,
    private val configManager: ConfigManager
) : BasePresenter<YellowChatView>() {
    override fun onReady() {
        loadUser()
    }

    private fun loadUser() {
        v.showLoadingUser()
        subscribe {
            userManager.getUserInfo().pairWith(configManager.getFCMToken())
                .mapDefaultThreading()
                .mapNetworkErrors()
                .subscribe({ pair ->
                    v.successLoadUser()
                    v.showChat(
                        pair.first.email,
                        pair.first.userInfo.name.takeUnless { it.isNullOrEmpty() }
                            ?: "Investor",
                        pair.second
                    )
                }, { error ->
                    v.failedLoadUser(error)
                })
        }
    }
}
