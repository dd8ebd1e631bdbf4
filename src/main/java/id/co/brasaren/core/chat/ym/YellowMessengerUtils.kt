/*
 * Configures and launches a YMChat chatbot through one shared YMChat instance. showChatBot reads
 * the bot id from the Application, which must implement ChatSettingsProvider. It then builds a new
 * config holding the user payload, the device token and a token from getHashKey, and starts the
 * bot. closeChatBot closes the bot through the same instance.
 */
package id.co.brasaren.core.chat.ym

import android.content.Context
import com.yellowmessenger.ymchat.YMChat
import com.yellowmessenger.ymchat.YMConfig
import id.co.brasaren.core.chat.config.ChatSettingsProvider
import java.math.BigInteger
import java.security.MessageDigest

object YellowMessengerUtils {

    /**
     * Obtained once, when the object is first used. Both showChatBot and closeChatBot use it, so
     * closeChatBot acts on the bot that the last showChatBot started.
     */
    private val ymChat: YMChat = YMChat.getInstance()

    fun showChatBot(
        context: Context,
        isDebuggable: Boolean,
        username: String,
        email: String,
        source: String,
        fcmToken: String,
        colorTheme: Int?
    ) {
        val application = context.applicationContext

        // The check is made on the application context, not on the passed context. If it fails,
        // nothing is configured and the method throws.
        if (application is ChatSettingsProvider) {
            // A new YMConfig is assigned on every call, so fields set by an earlier call are not
            // carried into this one.
            ymChat.config = YMConfig(application.chatSettings.yellowMessengerId)
            ymChat.config.payload = hashMapOf(
                "username" to username,
                "email" to email,
                "source" to source
            )
            ymChat.config.version = 1
            ymChat.config.deviceToken = fcmToken
            // An empty email gives a null token here.
            ymChat.config.ymAuthenticationToken = getHashKey(email)

            // A null colorTheme leaves both colors at the config's defaults.
            colorTheme?.let {
                ymChat.config.statusBarColor = it
                ymChat.config.closeButtonColor = it
            }

            if (isDebuggable) {
                ymChat.config.showConsoleLogs = true
            }
            ymChat.startChatbot(context)
        } else {
            throw IllegalArgumentException(
                "Application should implements ChatSettingsProvider"
            )
        }
    }

    fun closeChatBot() {
        ymChat.closeBot()
    }

    /**
     * Hashes the input's bytes with MD5, using the platform default charset. It returns null for
     * an empty string. BigInteger with signum 1 reads the digest as positive, and the zero-padding
     * restores leading zeros that toString(16) drops: a digest starting 0x0a gives 31 hex
     * characters before padding.
     */
    fun getHashKey(input: String): String? {
        // check input
        if (input.isEmpty())
            return null

        val md: MessageDigest = MessageDigest.getInstance("MD5")

        // finding hash code
        val digest: ByteArray = md.digest(input.toByteArray())

        // hex string of the digest, zero-padded to 32 characters
        return BigInteger(1, digest).toString(16).padStart(32, '0')
    }
}
