/*
 * Bottom sheet base for chat that mirrors ChatFragment: it takes the ChatComponent from the
 * hosting activity's application and calls injectComponent, throwing if unattached or lacking
 * ChatComponentProvider.
 */
package id.co.brasaren.feature.chat.di

import id.co.brasaren.base.navigation.base.BrasarenNavigationFragmentBottomSheet

abstract class ChatFragmentBottomSheet : BrasarenNavigationFragmentBottomSheet() {

    override fun initInjector() {
        if (requireActivity().application !is ChatComponentProvider) {
            throw Exception("Make application implement ChatComponentProvider")
        }

        val component = (requireActivity().application as ChatComponentProvider).provideChatComponent()
        injectComponent(component)
    }

    abstract fun injectComponent(component: ChatComponent)
}
