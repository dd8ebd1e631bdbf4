/*
 * Supplies the chat feature's fixed key, messenger id and messenger source for the coin product.
 */
package brasaren.co.id

import id.co.brasaren.core.chat.config.ChatSettings

object BrasarenCoinChatSettings : ChatSettings {

    override val streamApiKey: String = "STREAM_API_KEY_PLACEHOLDER"
    override val yellowMessengerId: String = "YELLOW_MESSENGER_ID_PLACEHOLDER"
    override val yellowMessengerSource: String = "crypto"
}
