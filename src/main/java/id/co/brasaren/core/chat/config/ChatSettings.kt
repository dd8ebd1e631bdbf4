package id.co.brasaren.core.chat.config

/**
 * ChatInitializer reads getStreamApiKey once at startup to build the Stream ChatClient.
 */
interface ChatSettings {
    /**
     * Get Stream API Key
     */
    fun getStreamApiKey(): String

    fun getYellowMessengerId(): String

    fun getYellowMessengerSource(): String
}
