/*
 * Declares the remote operations for chat groups, invitations, blocking and reporting, and
 * community users (follows, contacts, onboarding stage). Each one returns an RxJava Single or
 * Completable, so callers decide when to subscribe and on which scheduler. RemoteChatRepoImpl
 * implements it by passing calls to ChatService with the stored token. Some results come wrapped
 * in BaseResponse or BaseResponsePaginate, while ChatUserMe, ComUser and ChatInvitePending results
 * are returned bare.
 */
package id.co.brasaren.core.chat.repository.remote

import com.google.gson.JsonObject

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.chat.repository.model.BlockedUser
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatGroupRequest
import id.co.brasaren.core.chat.repository.model.ChatInvitePending
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.ChatUserMe
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.core.chat.repository.model.CountMember

import io.reactivex.Completable
import io.reactivex.Single

/**
 * Callers depend on this interface. The implementation supplies the token, so no method takes
 * credentials.
 */
interface RemoteChatRepo {
    /**
     * Returns ChatUserMe unwrapped, unlike the BaseResponse-wrapped results beside it.
     * includeBlockedUser is passed on as given.
     */
    fun getChatUserDetails(includeBlockedUser: Boolean): Single<ChatUserMe>
    fun getUserGroupChatList(page: Int, pageSize: Int): Single<BaseResponsePaginate<ChatGroup>>
    fun getAllUserList(
        search: String,
        page: Int,
        pageSize: Int,
        groupUrl: String
    ): Single<BaseResponsePaginate<ChatUser>>

    fun getUserById(id: String): Single<BaseResponse<ChatUser>>
    fun createGroupChat(groupRequest: ChatGroupRequest): Single<BaseResponse<ChatGroup>>
    fun getUserGroupChatRecommendation(page: Int, pageSize: Int): Single<BaseResponsePaginate<ChatGroup>>
    fun joinChatGroup(groupUrl: String): Completable
    fun validateCashTag(groupUrl: String, messageId: String): Completable
    fun detailChatGroup(groupUrl: String): Single<BaseResponse<ChatGroup>>
    fun retrieveGroups(
        search: String?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ChatGroup>>

    fun memberGroupChannel(
        groupUrl: String,
        search: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ChatUser>>

    fun updateGroupChannel(
        groupUrl: String,
        data: ChatGroupRequest
    ): Single<BaseResponse<ChatGroup>>

    fun deleteGroupChannel(groupUrl: String): Completable
    fun leaveGroupChannel(groupUrl: String): Completable
    fun removeMemberGroupChannel(groupUrl: String, body: JsonObject): Completable
    fun inviteNewMembersGroupChannel(groupUrl: String, body: JsonObject): Completable
    fun countGroupMember(groupUrl: String): Single<BaseResponse<CountMember>>
    /**
     * The result is a page of plain Strings, not a single count value.
     */
    fun getTotalPendingInvitation(userId: String): Single<BaseResponsePaginate<String>>
    fun getMemberStatusV2(groupUrl: String): Single<BaseResponse<ChatGroup>>
    /**
     * Paging values are Strings here, while every other paged method takes Ints.
     */
    fun getInvitationPending(
        userChatId: String,
        page: String,
        pageSize: String
    ): Single<ChatInvitePending>

    fun acceptInvitationChannel(groupUrl: String, userId: JsonObject): Completable
    fun declineInvitationChannel(groupUrl: String, userId: JsonObject): Completable

    fun reportUser(body: JsonObject) : Completable

    fun blockUser(body: JsonObject) : Completable

    fun checkIsUserBlocked(userId: Int) : Single<BaseResponse<BlockedUser>>

    fun getUser(username: String): Single<ComUser>
    fun getMyUser(): Single<ComUser>
    fun searchUser(query: String?, page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>>
    fun followUser(username: String): Single<ComUser>
    fun unfollowUser(username: String): Single<ComUser>
    /**
     * query defaults to null. Overriding implementations inherit that default and cannot redeclare
     * it, so callers that omit it always send null.
     */
    fun getFollowers(
        username: String,
        page: Int,
        pageSize: Int,
        query: String? = null
    ): Single<BaseResponsePaginate<ComUser>>

    fun getFollowingUsers(
        username: String,
        page: Int,
        pageSize: Int,
        query: String? = null
    ): Single<BaseResponsePaginate<ComUser>>

    /**
     * A null or empty list is accepted, and the implementation then completes without a request.
     */
    fun syncContacts(contacts: List<String>?): Completable
    fun getContact(page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>>
    fun getUnFollowedContact(page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>>
    /**
     * Neither stage update takes an argument, because the implementation fixes the stage:
     * ON_BOARDED here and PROFILE for completeUpdateProfile.
     */
    fun completeOnBoard(): Single<ComUser>
    fun completeUpdateProfile(): Single<ComUser>
    fun getUserRecommendation(): Single<BaseResponsePaginate<ComUser>>
    fun followMultipleUser(userNames: List<String>): Completable
}
