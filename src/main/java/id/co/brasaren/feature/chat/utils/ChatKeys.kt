/*
 * Holds constant string keys and integer limits for the chat feature; each key string equals its
 * own constant's name.
 */
package id.co.brasaren.feature.chat.utils

object ChatKeys {

    const val HANDLER_CHAT_GROUP_LIST = "HANDLER_CHAT_GROUP_LIST"
    const val HANDLER_CHAT_GROUP = "HANDLER_CHAT_GROUP"
    const val CHAT_MAX_LINE = 12
    const val CHANNEL_LIST_LIMIT = 100
    const val CHANNEL_LIST_LIMIT_INIT = 15
    const val KEY_CHANNEL_MEMBER_LIMIT = "KEY_CHANNEL_MEMBER_LIMIT"

}
