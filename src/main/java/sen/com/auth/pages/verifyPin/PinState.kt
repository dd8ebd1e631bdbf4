/*
 * Models a PIN check's outcome: success with a 2FA flag, or error with a lock value and message.
 */
package sen.com.auth.pages.verifyPin

sealed class PinState {
    abstract val pin: String

    data class Success(
        override val pin: String,
        val show2FA: Boolean
    ): PinState()

    data class Error(
        val lock: Int,
        val message: String,
        override val pin: String
    ): PinState()
}
