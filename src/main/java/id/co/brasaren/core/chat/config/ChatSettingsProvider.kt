/*
 * Gives access to ChatSettings; ChatInitializer requires the application to implement this.
 */
package id.co.brasaren.core.chat.config

interface ChatSettingsProvider {
    val chatSettings: ChatSettings
}
