/*
 * At startup, builds the Stream ChatClient from the API key supplied by the application.
 */
package id.co.brasaren.core.chat.initializers

import android.content.Context
import id.co.brasaren.base.android.initializers.BaseInitializer
import id.co.brasaren.core.chat.config.ChatSettingsProvider
import io.getstream.chat.android.client.ChatClient

class ChatInitializer : BaseInitializer<Unit> {
    override fun create(context: Context) {
        // Fails fast when the application context does not implement ChatSettingsProvider.
        val application = context.applicationContext as? ChatSettingsProvider
            ?: throw IllegalStateException("Application should implements ChatSettingsProvider")

        // The built client is not kept here.
        ChatClient.Builder(
            application.chatSettings.streamApiKey,
            context
        ).build()
    }
}
