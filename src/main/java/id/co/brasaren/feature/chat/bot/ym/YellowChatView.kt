/*
 * Callbacks the chat presenter drives: a loading state, success or failure of the user load, then
 * showChat.
 */
package id.co.brasaren.feature.chat.bot.ym

import id.co.brasaren.base.android.base.BaseView
import java.security.NoSuchAlgorithmException

interface YellowChatView : BaseView {
    fun showLoadingUser()
    fun successLoadUser()
    fun failedLoadUser(error: Throwable)

    @Throws(NoSuchAlgorithmException::class)
    fun showChat(email: String, name: String, fcmToken: String)
}
