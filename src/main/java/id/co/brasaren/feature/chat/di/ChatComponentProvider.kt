/*
 * Application hook supplying the ChatComponent used by chat base classes.
 */
package id.co.brasaren.feature.chat.di

interface ChatComponentProvider {
    fun provideChatComponent(): ChatComponent
}
