/*
 * Fronts chat and community-user operations for the app. Most methods forward their arguments to
 * the remote repository and return its RxJava Single or Completable unchanged. A few also write
 * the result to the local repository, and two methods read that cached chat user back. Both
 * repositories are lateinit fields set only by getInstance, so an instance made with the bare
 * constructor throws UninitializedPropertyAccessException on its first repository call.
 * getChatMaintenanceCopy reads a typed maintenance config through ConfigFacade instead of either
 * repository.
 */
package id.co.brasaren.core.chat.manager

import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.utils.fallback
import id.co.brasaren.base.android.utils.thenSave
import id.co.brasaren.base.config.ConfigFacade
import id.co.brasaren.core.chat.config.ChatMaintenanceConfig
import id.co.brasaren.core.chat.repository.local.LocalChatRepo
import id.co.brasaren.core.chat.repository.model.BlockedUser
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatGroupRequest
import id.co.brasaren.core.chat.repository.model.ChatInvitePending
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.ChatUserMe
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.core.chat.repository.model.CountMember
import id.co.brasaren.core.chat.repository.remote.RemoteChatRepo
import io.reactivex.Completable
import io.reactivex.Single

class ChatManager {
    /**
     * Handles every network call; assigned once in getInstance.
     */
    private lateinit var repo: RemoteChatRepo
    /**
     * Holds the cached chat user and the cached community user written by the thenSave steps
     * below.
     */
    private lateinit var local: LocalChatRepo

    /**
     * Reads only the cached chat user and makes no request, so the value reflects whatever
     * getChatUserDetails last saved.
     */
    fun getGroupMaxMember(): Int {
        return local.getChatSavedUser()?.maxMember.orZero()
    }

    fun getUserGroupList(page: Int, pageSize: Int): Single<BaseResponsePaginate<ChatGroup>> {
        return repo.getUserGroupChatList(page, pageSize)
    }

    /**
     * Makes a request when fresh is true or nothing is cached, and saves the new user for later
     * calls. Otherwise it returns the cached copy, and includeBlockedUser is ignored. For example,
     * fresh=false with a cached user issues no request even when includeBlockedUser is true.
     */
    fun getChatUserDetails(fresh: Boolean = false, includeBlockedUser: Boolean = false): Single<ChatUserMe> {
        if (fresh || local.getChatSavedUser() == null) {
            return repo.getChatUserDetails(includeBlockedUser)
                    .thenSave { user -> local.saveChatUser(user) }
        }

        // The cache is read again when a subscriber attaches, not when this method runs.
        return Single.create { it.onSuccess(local.getChatSavedUser()!!) }
    }

    fun getAllUserList(keySearch: String, page: Int, pageSize: Int, groupUrl: String): Single<BaseResponsePaginate<ChatUser>> {
        return repo.getAllUserList(keySearch, page, pageSize, groupUrl)
    }

    fun getUserById(id: String): Single<BaseResponse<ChatUser>> {
        return repo.getUserById(id)
    }

    /**
     * Because isPublic has a default but comes before required parameters, callers that omit it
     * must pass data and image as named arguments. ChatGroupRequest takes its fields in a
     * different order (isPublic last), so keep this mapping aligned with its constructor.
     */
    fun createGroupChannel(userIds: List<String>, name: String, isPublic: Boolean = true, data: String, image: String): Single<BaseResponse<ChatGroup>> {
        return repo.createGroupChat(
            ChatGroupRequest(userIds, name, data, image, isPublic)
        )
    }

    fun getUserGroupRecommendation(page: Int, pageSize: Int): Single<BaseResponsePaginate<ChatGroup>> {
        return repo.getUserGroupChatRecommendation(page, pageSize)
    }

    fun joinChatGroup(groupUrl: String): Completable {
        return repo.joinChatGroup(groupUrl)
    }

    fun validateCashTag(groupUrl: String, messageId: String): Completable {
        return repo.validateCashTag(groupUrl, messageId)
    }

    fun detailChatGroup(groupUrl: String): Single<BaseResponse<ChatGroup>> {
        return repo.detailChatGroup(groupUrl)
    }

    fun retrieveGroups(search: String?, page: Int, pageSize: Int): Single<BaseResponsePaginate<ChatGroup>> {
        return repo.retrieveGroups(search, page, pageSize)
    }

    fun memberGroupChannel(groupUrl: String, search: String, page: Int, pageSize: Int): Single<BaseResponsePaginate<ChatUser>> {
        return repo.memberGroupChannel(groupUrl, search, page, pageSize)
    }

    fun updateGroupChannel(groupUrl: String, groupRequest: ChatGroupRequest): Single<BaseResponse<ChatGroup>> {
        return repo.updateGroupChannel(groupUrl, groupRequest)
    }

    fun deleteGroupChannel(groupUrl: String): Completable {
        return repo.deleteGroupChannel(groupUrl)
    }

    fun leaveGroupChannel(groupUrl: String): Completable {
        return repo.leaveGroupChannel(groupUrl)
    }

    /**
     * The body JsonObject goes through as built by the caller; no fields are added or checked
     * here.
     */
    fun removeMemberGroupChannel(groupUrl: String, body: JsonObject): Completable {
        return repo.removeMemberGroupChannel(groupUrl, body)
    }

    fun inviteNewMembersGroupChannel(groupUrl: String, body: JsonObject): Completable {
        return repo.inviteNewMembersGroupChannel(groupUrl, body)
    }

    fun countGroupMember(groupUrl: String): Single<BaseResponse<CountMember>> =
            repo.countGroupMember(groupUrl)

    fun getTotalPendingInvitation(userId: String) : Single<BaseResponsePaginate<String>> = repo.getTotalPendingInvitation(userId)

    fun getMemberStatusV2(groupUrl: String): Single<BaseResponse<ChatGroup>> =
            repo.getMemberStatusV2(groupUrl)

    /**
     * Unlike the other paged calls, page and pageSize are Strings here and are passed through
     * as-is.
     */
    fun getInvitationListPending(userChatId: String, page: String, pageSize: String): Single<ChatInvitePending> = repo.getInvitationPending(userChatId, page, pageSize)

    fun acceptInvitation(groupUrl: String, userId: JsonObject): Completable = repo.acceptInvitationChannel(groupUrl, userId)

    fun declineInvitation(groupUrl: String, userId: JsonObject): Completable = repo.declineInvitationChannel(groupUrl, userId)

    fun reportUser(body: JsonObject): Completable {
        return repo.reportUser(body)
    }

    fun getUser(username: String): Single<ComUser> {
        return repo.getUser(username)
    }

    fun blockUser(body: JsonObject): Completable {
        return repo.blockUser(body)
    }

    fun checkIsUserBlocked(userId: Int): Single<BaseResponse<BlockedUser>> {
        return repo.checkIsUserBlocked(userId)
    }

    /**
     * A successful remote user is saved before being emitted. The fallback block then reads the
     * locally saved user, which is the copy written by an earlier success here or by
     * completeOnBoard or completeUpdateProfile.
     */
    fun getMyUser(): Single<ComUser> {
        return repo.getMyUser()
            .thenSave { user -> local.saveMyUser(user) }
            .fallback { local.getMyUser() }
    }

    fun searchUser(query: String?, page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>> {
        return repo.searchUser(query, page, pageSize)
    }

    /**
     * The flag names the current state, and the call reverses it. For example, true sends
     * unfollowUser and false sends followUser; both emit the updated user.
     */
    fun followUser(username: String, isCurrentlyFollowing: Boolean): Single<ComUser> {
        return if(isCurrentlyFollowing) {
            //UNFOLLOW
            repo.unfollowUser(username)
        } else {
            //FOLLOW
            repo.followUser(username)
        }
    }

    fun getFollowers(username: String, page: Int, pageSize: Int, query: String? = null): Single<BaseResponsePaginate<ComUser>> {
        return repo.getFollowers(username, page, pageSize, query)
    }

    fun getFollowingUsers(username: String, page: Int, pageSize: Int, query: String? = null): Single<BaseResponsePaginate<ComUser>> {
        return repo.getFollowingUsers(username, page, pageSize, query)
    }

    fun syncContact(contacts: List<String>?): Completable {
        return repo.syncContacts(contacts)
    }

    fun getContact(page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>> {
        return repo.getContact(page, pageSize)
    }

    fun getUnFollowedContact(page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>> {
        return repo.getUnFollowedContact(page, pageSize)
    }

    fun getUserRecommendation(): Single<BaseResponsePaginate<ComUser>> {
        return repo.getUserRecommendation()
    }

    fun followMultipleUser(userNames: List<String>): Completable {
        return repo.followMultipleUser(userNames)
    }

    /**
     * Saves the returned user so the local copy used by getMyUser's fallback matches the
     * onboarding result.
     */
    fun completeOnBoard(): Single<ComUser> {
        return repo.completeOnBoard()
            .thenSave { user -> local.saveMyUser(user) }
    }

    /**
     * Saves the returned user so the local copy reflects the completed profile update.
     */
    fun completeUpdateProfile(): Single<ComUser> {
        return repo.completeUpdateProfile()
            .thenSave { user -> local.saveMyUser(user) }
    }

    /**
     * A fresh default ChatMaintenanceConfig is built on each call and handed to getConfig together
     * with the key and the Gson type.
     */
    fun getChatMaintenanceCopy(): ChatMaintenanceConfig {
        val config: ChatMaintenanceConfig = ChatMaintenanceConfig()
        return if (CHAT_MAINTENANCE_COPY.isNotBlank()) {
            // The anonymous TypeToken subclass keeps the generic type information at runtime so
            // Gson can build a ChatMaintenanceConfig.
            val type = object : TypeToken<ChatMaintenanceConfig>() {}.type
            ConfigFacade.configWrapper.getConfig(CHAT_MAINTENANCE_COPY, type, config)
        } else
            config
    }

    companion object {
        /**
         * Builds a new ChatManager on every call rather than sharing one. Callers wanting a single
         * shared cache view must keep the returned instance themselves.
         */
        fun getInstance(repo: RemoteChatRepo, local: LocalChatRepo): ChatManager {
            val manager = ChatManager()
            manager.apply {
                this.repo = repo
                this.local = local
            }

            return manager
        }

        /**
         * Config key looked up by getChatMaintenanceCopy.
         */
        const val CHAT_MAINTENANCE_COPY =  "PLATFORM_CHAT_MAINTENANCE_COPY"
    }
}
