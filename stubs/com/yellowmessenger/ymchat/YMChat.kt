// Stand-in for Yellow Messenger's YMChat SDK (com.yellowmessenger.ymchat), which no registry here
// serves. The chatbot is a remote service, so starting it only records that it is open.
package com.yellowmessenger.ymchat

import android.content.Context

class YMChat private constructor() {
    lateinit var config: YMConfig
    var isBotOpen: Boolean = false
        private set

    fun startChatbot(context: Context) {
        isBotOpen = true
    }

    fun closeBot() {
        isBotOpen = false
    }

    companion object {
        private val instance = YMChat()

        @JvmStatic
        fun getInstance(): YMChat = instance
    }
}
