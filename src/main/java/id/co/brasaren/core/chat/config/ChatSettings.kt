package id.co.brasaren.core.chat.config

/**
 * ChatInitializer reads streamApiKey once at startup to build the Stream ChatClient.
 */
interface ChatSettings {
    /**
     * Get Stream API Key
     */
    val streamApiKey: String

    val yellowMessengerId: String

    val yellowMessengerSource: String
}
