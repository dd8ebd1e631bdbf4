/*
 * Stores chat and community user data as JSON strings in preferences and builds chat credentials
 * from saved keys. Both preference fields are lateinit, so an instance must come from getInstance,
 * or have them assigned, before any call. The Rx methods read and write only when subscribed, and
 * they report missing or unparsable data as IOException errors.
 */
package id.co.brasaren.core.chat.repository.local

import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.utils.GsonUtils
import id.co.brasaren.base.storage.models.BrasarenPreference
import id.co.brasaren.base.storage.models.UtilsPreference
import id.co.brasaren.core.chat.repository.model.ChatCredentials
import id.co.brasaren.core.chat.repository.model.ChatUserMe
import id.co.brasaren.core.chat.repository.model.ComUser
import io.reactivex.Completable
import io.reactivex.Single
import java.io.IOException

class LocalChatRepoImpl : LocalChatRepo {

    lateinit var preference: BrasarenPreference
    lateinit var utilsPreference: UtilsPreference

    /**
     * An empty string skips parsing, and malformed JSON also yields null rather than throwing.
     */
    override fun getChatSavedUser(): ChatUserMe? {
        val jsonString = preference.getString(KEY_CHAT_USER_DETAILS)
        return if (jsonString.isEmpty()) null else {
            try { GsonUtils.fromJson(jsonString, ChatUserMe::class.java) } catch (e: Exception) { null }
        }
    }

    override fun saveChatUser(user: ChatUserMe): Completable {
        // Nothing is written until the returned Completable is subscribed, here and in saveMyUser.
        return Completable.create {
            preference.putData(KEY_CHAT_USER_DETAILS, GsonUtils.toJson(user))
            it.onComplete()
        }
    }

    override fun getChatCredentials(): Single<ChatCredentials> {
        return Single.create {
            // The app id comes from the utility preference, while the user id and token come from
            // the main one. An empty but non-null app id still passes the check below: appId ""
            // with filled user id and token succeeds, but userId "" fails.
            val chatCredentials = ChatCredentials(
                appId = utilsPreference.getData(KEY_CHAT_APP_ID),
                userId = preference.getString(KEY_CHAT_USER_ID),
                accessToken = preference.getString(KEY_CHAT_ACCESS_TOKEN)
            )

            // Null fields fail here, and so do an empty user id or access token.
            if(chatCredentials.notEligible() || chatCredentials.userId.isNullOrEmpty() ||
                chatCredentials.accessToken.isNullOrEmpty()) it.onError(IOException("Empty"))
            else it.onSuccess(chatCredentials)
        }
    }

    override fun getMyUser(): Single<ComUser> {
        return Single.create {
            // Gson returns null for an empty string, so an unset key ends in the same error as bad
            // JSON.
            val jsonString: String = preference.getString(KEY_COMMUNITY_MY_USER)
            val user: ComUser? = try {
                GsonUtils.gson.fromJson(jsonString, object : TypeToken<ComUser>() {}.type)
            } catch (e: Exception) {
                null
            }

            if(user == null) it.onError(IOException("Empty"))
            else it.onSuccess(user)
        }
    }

    override fun saveMyUser(data: ComUser): Completable {
        return Completable.create {
            preference.putData(KEY_COMMUNITY_MY_USER, GsonUtils.toJson(data))
            it.onComplete()
        }
    }

    companion object {
        private const val KEY_COMMUNITY_MY_USER = "KEY_COMMUNITY_MY_USER"
        private const val KEY_CHAT_USER_DETAILS = "KEY_CHAT_USER_DETAILS"
        private const val KEY_CHAT_APP_ID = "KEY_CHAT_APP_ID"
        private const val KEY_CHAT_USER_ID = "KEY_CHAT_USER_ID"
        private const val KEY_CHAT_ACCESS_TOKEN = "KEY_CHAT_ACCESS_TOKEN"

        /**
         * Sets both lateinit fields so that every repository method can read preferences.
         */
        fun getInstance(
            preference: BrasarenPreference,
            utilsPreference: UtilsPreference
        ): LocalChatRepoImpl = LocalChatRepoImpl().also {
            it.preference = preference
            it.utilsPreference = utilsPreference
        }
    }
}
