/*
 * Fragment base for chat screens that injects from the application's ChatComponent.
 * requireActivity throws if the fragment is unattached, and a missing ChatComponentProvider throws
 * an Exception.
 */
package id.co.brasaren.feature.chat.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class ChatFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is ChatComponentProvider) {
            throw Exception("Make application implement ChatComponentProvider")
        }

        val component = (requireActivity().application as ChatComponentProvider).provideChatComponent()
        injectComponent(component)
    }

    abstract fun injectComponent(component: ChatComponent)
}
