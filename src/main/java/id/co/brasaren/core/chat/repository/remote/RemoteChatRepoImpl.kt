/*
 * Implements RemoteChatRepo by passing each operation to the injected ChatService along with the
 * held BrasarenToken. Group and invitation calls send the token as the string "jwt " followed by
 * the token's string form. Blocking, reporting and community-user calls send token.get() instead,
 * so keep each endpoint's form when editing or adding calls. A few results pass through
 * mapBaseResponse or mapNonFieldError, and the rest return the service's Single or Completable
 * untouched. syncContacts is the only method that can finish without calling the service.
 */
package id.co.brasaren.core.chat.repository.remote

import com.google.gson.JsonObject

import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.extentions.mapNonFieldError
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.chat.repository.model.BlockedUser
import id.co.brasaren.core.chat.repository.model.ChatGroup
import id.co.brasaren.core.chat.repository.model.ChatGroupRequest
import id.co.brasaren.core.chat.repository.model.ChatInvitePending
import id.co.brasaren.core.chat.repository.model.ChatUser
import id.co.brasaren.core.chat.repository.model.ChatUserMe
import id.co.brasaren.core.chat.repository.model.ComUser
import id.co.brasaren.core.chat.repository.model.CountMember
import id.co.brasaren.core.chat.repository.model.MultipleFollowRequest
import id.co.brasaren.core.chat.repository.model.communityOnBoard.OnBoardStage
import id.co.brasaren.core.chat.service.ChatService

import io.reactivex.Completable
import io.reactivex.Single

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RemoteChatRepoImpl @Inject constructor(
    private val service: ChatService,
    private val token: BrasarenToken
) : RemoteChatRepo {
    /**
     * This is the only method piped through mapBaseResponse, which lets the interface expose a
     * bare ChatUserMe.
     */
    override fun getChatUserDetails(includeBlockedUser: Boolean): Single<ChatUserMe> {
        // The header value is built when this method runs, not when the returned Single is
        // subscribed, so a token changed in between is not picked up. The same holds for every
        // "jwt $token" and token.get() call below.
        return service.getChatUserDetails(
            token = "jwt $token",
            includeBlockedUser = includeBlockedUser
        ).mapBaseResponse()
    }

    /**
     * Returns the page exactly as the service gives it, with no error mapping, like the other
     * group calls below.
     */
    override fun getUserGroupChatList(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ChatGroup>> {
        return service.getUserGroupChatList(
            token = "jwt $token",
            page = page,
            pageSize = pageSize
        )
    }

    override fun getAllUserList(
        search: String,
        page: Int,
        pageSize: Int,
        groupUrl: String
    ): Single<BaseResponsePaginate<ChatUser>> {
        return service.getAllUserList(
            token = "jwt $token",
            search = search,
            page = page,
            pageSize = pageSize,
            groupUrl = groupUrl
        )
    }

    override fun getUserById(id: String): Single<BaseResponse<ChatUser>> {
        return service.getChatUserById(
            token = "jwt $token",
            id = id
        )
    }

    override fun createGroupChat(groupRequest: ChatGroupRequest): Single<BaseResponse<ChatGroup>> {
        return service.createGroupChannel(
            token = "jwt $token",
            body = groupRequest
        )
    }

    override fun getUserGroupChatRecommendation(
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ChatGroup>> {
        return service.getUserGroupChatRecommendation(
            token = "jwt $token",
            page = page,
            pageSize = pageSize
        )
    }

    override fun joinChatGroup(groupUrl: String): Completable {
        return service.joinChatGroup(
            token = "jwt $token",
            groupUrl = groupUrl
        )
    }

    override fun validateCashTag(groupUrl: String, messageId: String): Completable {
        return service.validateCashTag(
            token = "jwt $token",
            groupUrl = groupUrl,
            messageId = messageId
        )
    }

    override fun detailChatGroup(groupUrl: String): Single<BaseResponse<ChatGroup>> {
        return service.detailGroupChannels(
            token = "jwt $token",
            groupUrl = groupUrl
        )
    }

    /**
     * search is nullable here, unlike in getAllUserList and memberGroupChannel, and is passed on
     * as is, null included.
     */
    override fun retrieveGroups(
        search: String?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ChatGroup>> {
        return service.retrieveAllChannels(
            token = "jwt $token",
            search = search,
            page = page,
            pageSize = pageSize
        )
    }

    override fun memberGroupChannel(
        groupUrl: String,
        search: String,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ChatUser>> {
        return service.memberGroupChannel(
            token = "jwt $token",
            groupUrl = groupUrl,
            search = search,
            page = page,
            pageSize = pageSize
        )
    }

    override fun updateGroupChannel(
        groupUrl: String,
        data: ChatGroupRequest
    ): Single<BaseResponse<ChatGroup>> {
        return service.updateGroupChannel(
            token = "jwt $token",
            groupUrl = groupUrl,
            body = data
        )
    }

    override fun deleteGroupChannel(groupUrl: String): Completable {
        return service.deleteChannelGroup(
            token = "jwt $token",
            groupUrl = groupUrl
        )
    }

    override fun leaveGroupChannel(groupUrl: String): Completable {
        return service.leaveChannelGroup(
            token = "jwt $token",
            groupUrl = groupUrl
        )
    }

    /**
     * body is forwarded as raw JSON. Its fields are built by the caller and are not checked here,
     * and the same applies to inviteNewMembersGroupChannel.
     */
    override fun removeMemberGroupChannel(groupUrl: String, body: JsonObject): Completable {
        return service.removeMemberGroup(
            token = "jwt $token",
            groupUrl = groupUrl,
            body = body
        )
    }

    override fun inviteNewMembersGroupChannel(groupUrl: String, body: JsonObject): Completable {
        return service.inviteNewMembers(
            token = "jwt $token",
            groupUrl = groupUrl,
            body = body
        )
    }

    override fun countGroupMember(groupUrl: String): Single<BaseResponse<CountMember>> {
        return service.countGroupMember(
            token = "jwt $token",
            groupUrl = groupUrl
        )
    }

    override fun getTotalPendingInvitation(userId: String): Single<BaseResponsePaginate<String>> {
        return service.getTotalPendingInvitation(
            token = "jwt $token",
            userId = userId
        )
    }

    override fun getMemberStatusV2(groupUrl: String): Single<BaseResponse<ChatGroup>> {
        return service.getMemberStatusV2(
            token = "jwt $token",
            groupUrl = groupUrl
        )
    }

    /**
     * page and pageSize arrive as Strings and reach the service unconverted, unlike the Int paging
     * of the other list calls.
     */
    override fun getInvitationPending(
        userChatId: String,
        page: String,
        pageSize: String
    ): Single<ChatInvitePending> {
        return service.getListInvitation(
            token = "jwt $token",
            userChatId = userChatId,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * The JsonObject named userId is sent as the request body, not as a path or query value.
     * declineInvitationChannel does the same.
     */
    override fun acceptInvitationChannel(groupUrl: String, userId: JsonObject): Completable {
        return service.acceptChannel(
            token = "jwt $token",
            groupUrl = groupUrl,
            body = userId
        )
    }

    override fun declineInvitationChannel(groupUrl: String, userId: JsonObject): Completable {
        return service.declineChannel(
            token = "jwt $token",
            groupUrl = groupUrl,
            body = userId
        )
    }

    /**
     * From here on the token is sent as token.get() rather than through the "jwt " template. The
     * results of these three calls are returned without error mapping.
     */
    override fun reportUser(body: JsonObject): Completable {
        return service.reportUser(token = token.get(), reportForm = body)
    }

    override fun blockUser(body: JsonObject): Completable {
        return service.blockUser(token = token.get(), blockInfo = body)
    }

    override fun checkIsUserBlocked(userId: Int): Single<BaseResponse<BlockedUser>> {
        return service.checkIsUserBlocked(token = token.get(), userId = userId)
    }

    /**
     * Community-user reads pass through mapNonFieldError. syncContacts, getContact,
     * getUnFollowedContact and the two stage updates do not.
     */
    override fun getUser(username: String): Single<ComUser> {
        return service.getUser(token = token.get(), username = username)
            .mapNonFieldError()
    }

    override fun getMyUser(): Single<ComUser> {
        return service.getMyUser(token = token.get())
            .mapNonFieldError()
    }

    override fun searchUser(
        query: String?,
        page: Int,
        pageSize: Int
    ): Single<BaseResponsePaginate<ComUser>> {
        return service.searchUser(token = token.get(), query = query, page = page, pageSize = pageSize)
            .mapNonFieldError()
    }

    override fun followUser(username: String): Single<ComUser> {
        return service.followUser(token = token.get(), username = username)
            .mapNonFieldError()
    }

    override fun unfollowUser(username: String): Single<ComUser> {
        return service.unfollowUser(token = token.get(), username = username)
            .mapNonFieldError()
    }

    /**
     * query may be null, which is also the default supplied by the interface. It is passed to the
     * service unchanged.
     */
    override fun getFollowers(
        username: String,
        page: Int,
        pageSize: Int,
        query: String?
    ): Single<BaseResponsePaginate<ComUser>> {
        return service.getFollowers(
            token = token.get(),
            username = username,
            page = page,
            pageSize = pageSize,
            query = query
        )
            .mapNonFieldError()
    }

    override fun getFollowingUsers(
        username: String,
        page: Int,
        pageSize: Int,
        query: String?
    ): Single<BaseResponsePaginate<ComUser>> {
        return service.getFollowingUsers(
            token = token.get(),
            username = username,
            page = page,
            pageSize = pageSize,
            query = query
        )
            .mapNonFieldError()
    }

    /**
     * Null or empty input completes at once, with no request. Otherwise the list is sent as one
     * comma-joined string, so ["a","b"] becomes "a,b". isNullOrEmpty also lets the compiler treat
     * contacts as non-null in the else branch.
     */
    override fun syncContacts(contacts: List<String>?): Completable {
        return when {
            contacts.isNullOrEmpty() -> Completable.complete()
            else -> service.syncContacts(token = token.get(), contacts = contacts.joinToString(","))
        }
    }

    override fun getContact(page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>> {
        return service.getContact(token = token.get(), page = page, pageSize = pageSize)
    }

    /**
     * Uses the same endpoint as getContact but with followed = false. getContact omits followed
     * and so takes ChatService's default for it.
     */
    override fun getUnFollowedContact(page: Int, pageSize: Int): Single<BaseResponsePaginate<ComUser>> {
        return service.getContact(
            token = token.get(),
            page = page,
            pageSize = pageSize,
            followed = false
        )
    }

    /**
     * Sends the constant's name, "ON_BOARDED", so renaming an OnBoardStage constant changes the
     * value sent to the server. The updated ComUser is returned without error mapping.
     */
    override fun completeOnBoard(): Single<ComUser> {
        return service.updateOnBoardStage(
            token = token.get(),
            onBoardStage = OnBoardStage.ON_BOARDED.name
        )
    }

    /**
     * Same update with "PROFILE". No method in this class sends NOT_ON_BOARDED or CONTACT_SYNCED.
     */
    override fun completeUpdateProfile(): Single<ComUser> {
        return service.updateOnBoardStage(
            token = token.get(),
            onBoardStage = OnBoardStage.PROFILE.name
        )
    }

    override fun getUserRecommendation(): Single<BaseResponsePaginate<ComUser>> {
        return service.getUserRecommendation(token = token.get())
            .mapNonFieldError()
    }

    /**
     * Wraps the names in a MultipleFollowRequest built with its no-argument constructor. Unlike
     * syncContacts, an empty list still goes to the service.
     */
    override fun followMultipleUser(userNames: List<String>): Completable {
        return service.followMultipleUser(token = token.get(), MultipleFollowRequest().apply {
            this.userNames = userNames
        }).mapNonFieldError()
    }

}
