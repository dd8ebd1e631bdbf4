// Stand-in for Yellow Messenger's YMConfig (not served here): the bot id and its settings.
package com.yellowmessenger.ymchat

class YMConfig(val botId: String) {
    var payload: HashMap<String, Any> = hashMapOf()
    var version: Int = 1
    var deviceToken: String = ""
    var ymAuthenticationToken: String? = ""
    var statusBarColor: Int = -1
    var closeButtonColor: Int = -1
    var showConsoleLogs: Boolean = false
}
