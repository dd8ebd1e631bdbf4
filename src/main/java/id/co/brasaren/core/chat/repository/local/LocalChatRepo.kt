/*
 * Declares local storage for the chat user, chat credentials and community user; reads and writes
 * return deferred Rx types except one.
 */
package id.co.brasaren.core.chat.repository.local

import id.co.brasaren.core.chat.repository.model.ChatCredentials
import id.co.brasaren.core.chat.repository.model.ChatUserMe
import id.co.brasaren.core.chat.repository.model.ComUser
import io.reactivex.Completable
import io.reactivex.Single

interface LocalChatRepo {
    /**
     * Returns synchronously, with null when nothing is stored.
     */
    fun getChatSavedUser(): ChatUserMe?
    fun saveChatUser(user: ChatUserMe): Completable
    fun getChatCredentials(): Single<ChatCredentials>
    fun getMyUser(): Single<ComUser>
    fun saveMyUser(data: ComUser): Completable
}
