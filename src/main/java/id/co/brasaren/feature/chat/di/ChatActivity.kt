/*
 * Activity base for chat screens: fetches the ChatComponent from the application and hands it to
 * injectComponent, throwing if the application does not implement ChatComponentProvider.
 */
package id.co.brasaren.feature.chat.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class ChatActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is ChatComponentProvider) {
            throw Exception("Make application implement ChatComponentProvider")
        }

        val component = (application as ChatComponentProvider).provideChatComponent()
        injectComponent(component)
    }

    abstract fun injectComponent(component: ChatComponent)
}
