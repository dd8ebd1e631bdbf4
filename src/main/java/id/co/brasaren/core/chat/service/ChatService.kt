/*
 * Declares the Retrofit endpoints behind chat group channels, chat users, contact sync and
 * community follow and profile features. Every call takes the raw Authorization header value from
 * its caller, so the caller chooses the token and its format. Retrofit fills each {channel_url},
 * {user_id} or {username} segment from the matching @Path argument. Calls that only change state
 * return Completable, so any response body is dropped. Reads return Single wrapping BaseResponse
 * for one object, BaseResponsePaginate for pages, or a bare model. The interface holds no state,
 * so calls can be made in any order.
 */
package id.co.brasaren.core.chat.service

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
import id.co.brasaren.core.chat.repository.model.MultipleFollowRequest

import io.reactivex.Completable
import io.reactivex.Single

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime, and each method returns an RxJava source that
 * sends no request until it is subscribed to.
 */
interface ChatService {

    /**
     * Group Channels
     * */

    @POST("v1/chat-center/group-channels/")
    fun createGroupChannel(
        @Header("Authorization") token: String,
        @Body body: ChatGroupRequest
    ): Single<BaseResponse<ChatGroup>>

    /**
     * Sends the same ChatGroupRequest body as creation, and the channel_url path segment picks
     * which channel is replaced.
     */
    @PUT("v1/chat-center/group-channels/{channel_url}/")
    fun updateGroupChannel(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Body body: ChatGroupRequest
    ): Single<BaseResponse<ChatGroup>>

    @GET("v1/chat-center/group-channels/{channel_url}/")
    fun detailGroupChannels(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String
    ): Single<BaseResponse<ChatGroup>>

    /**
     * Form-encoded POST whose only field is message_id; the server reply is not read because the
     * result is Completable.
     */
    @FormUrlEncoded
    @POST("v1/chat-center/group-channels/{channel_url}/messages/")
    fun validateCashTag(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Field("message_id") messageId: String
    ): Completable

    @DELETE("v1/chat-center/group-channels/{channel_url}/")
    fun deleteChannelGroup(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String
    ): Completable

    @GET("v1/chat-center/group-channels/{channel_url}/memberstatus/")
    fun getMemberStatusV2(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String
    ): Single<BaseResponse<ChatGroup>>

    /**
     * The JsonObject body is passed through as it is, so the caller builds the invitee fields the
     * server expects.
     */
    @POST("v1/chat-center/group-channels/{channel_url}/invite/")
    fun inviteNewMembers(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Body body: JsonObject
    ): Completable

    /**
     * PUT with no body: the token and the channel in the path are all the server receives.
     */
    @PUT("v1/chat-center/group-channels/{channel_url}/leave/")
    fun leaveChannelGroup(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
    ): Completable

    @GET("v1/chat-center/group-channels/{channel_url}/count-member/")
    fun countGroupMember(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String
    ): Single<BaseResponse<CountMember>>

    /**
     * search is non-null, so it is always in the query string; a null page or pageSize leaves that
     * parameter out of the URL.
     */
    @GET("v1/chat-center/group-channels/{channel_url}/members/")
    fun memberGroupChannel(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Query("search") search: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single< BaseResponsePaginate<ChatUser>>

    @PUT("v1/chat-center/group-channels/{channel_url}/join/")
    fun joinChatGroup(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
    ): Completable

    /**
     * Accept and decline share the same shape, and each sends a caller-built JsonObject with the
     * channel in the path.
     */
    @PUT("v1/chat-center/group-channels/{channel_url}/accept/")
    fun acceptChannel(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Body body: JsonObject
    ): Completable

    @PUT("v1/chat-center/group-channels/{channel_url}/decline/")
    fun declineChannel(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Body body: JsonObject
    ): Completable

    @HTTP(path = "v1/chat-center/group-channels/{channel_url}/remove-member/", method = "DELETE", hasBody = true)
    fun removeMemberGroup(
        @Header("Authorization") token: String,
        @Path("channel_url") groupUrl: String,
        @Body body: JsonObject
    ): Completable

    /**
     * Chat user
     * */

    @GET("v1/chat-center/users/me/")
    fun getChatUserDetails(
        @Header("Authorization") token: String,
        @Query("include_blocked_user") includeBlockedUser: Boolean
    ): Single<BaseResponse<ChatUserMe>>

    /**
     * Takes the user id as a String, whereas checkIsUserBlocked takes it as an Int.
     */
    @GET("v1/chat-center/users/{user_id}/")
    fun getChatUserById(
        @Header("Authorization") token: String,
        @Path("user_id") id: String,
    ): Single<BaseResponse<ChatUser>>

    @GET("v1/chat-center/users/channel/")
    fun getUserGroupChatList(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<ChatGroup>>

    /**
     * Unlike memberGroupChannel, search is nullable here, so passing null drops the search filter
     * from the request.
     */
    @GET("v1/chat-center/group-channels/")
    fun retrieveAllChannels(
        @Header("Authorization") token: String,
        @Query("search") search: String?,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<ChatGroup>>

    @GET("v1/chat-center/group-channels/recommendation/")
    fun getUserGroupChatRecommendation(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): Single<BaseResponsePaginate<ChatGroup>>

    /**
     * groupUrl is sent under the query key channel-id and is non-null, so it is present on every
     * request.
     */
    @GET("v1/chat-center/users/")
    fun getAllUserList(
        @Header("Authorization") token: String,
        @Query("search") search: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
        @Query("channel-id") groupUrl: String,
    ): Single<BaseResponsePaginate<ChatUser>>

    /**
     * All contacts go in one form field, so the caller must serialize the whole list into that
     * single string.
     */
    @FormUrlEncoded
    @POST("v1/users/contact/sync/")
    fun syncContacts(
        @Header("Authorization") token: String,
        @Field("contacts") contacts: String
    ): Completable

    /**
     * Communities
     * */

    @GET("v1/communities/user/contact/")
    fun getContact(
        @Header("Authorization") token: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_follow") followed: Boolean? = null,
    ): Single<BaseResponsePaginate<ComUser>>

    /**
     * The q default of null lets Kotlin callers omit it, and a null value leaves the q parameter
     * out of the URL.
     */
    @GET("v1/communities/follow/following/{username}/")
    fun getFollowingUsers(
        @Header("Authorization") token: String,
        @Path("username") username: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("q") query: String? = null
    ): Single<BaseResponsePaginate<ComUser>>

    @GET("v1/communities/follow/follower/{username}/")
    fun getFollowers(
        @Header("Authorization") token: String,
        @Path("username") username: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("q") query: String? = null
    ): Single<BaseResponsePaginate<ComUser>>

    /**
     * Returns the followed user as a bare ComUser, not wrapped in BaseResponse, and getUser,
     * unfollowUser and updateOnBoardStage do the same.
     */
    @FormUrlEncoded
    @POST("v1/communities/follow/")
    fun followUser(
        @Header("Authorization") token: String,
        @Field("username") username: String
    ): Single<ComUser>

    /**
     * The converter serializes MultipleFollowRequest as the body, following several users in a
     * single request.
     */
    @POST("v1/communities/follow/multiple/")
    fun followMultipleUser(
        @Header("Authorization") token: String,
        @Body multipleFollow: MultipleFollowRequest
    ): Completable

    @DELETE("v1/communities/follow/{username}/")
    fun unfollowUser(
        @Header("Authorization") token: String,
        @Path("username") username: String
    ): Single<ComUser>

    /**
     * A null query leaves the search parameter out, while page and pageSize are non-null and
     * always sent.
     */
    @GET("v1/communities/user/")
    fun searchUser(
        @Header("Authorization") token: String,
        @Query("search") query: String?,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Single<BaseResponsePaginate<ComUser>>

    @FormUrlEncoded
    @POST("v1/communities/user/onboarding/")
    fun updateOnBoardStage(
        @Header("Authorization") token: String,
        @Field("stage") onBoardStage: String
    ): Single<ComUser>

    @GET("v1/communities/user/profile/{username}/")
    fun getUser(
        @Header("Authorization") token: String,
        @Path("username") username: String
    ): Single<ComUser>

    /**
     * Sends no username: the token alone tells the server which profile to return.
     */
    @GET("v1/communities/user/user-profile/")
    fun getMyUser(
        @Header("Authorization") token: String,
    ): Single<ComUser>

    /**
     * Takes no page or page size, so each request gets whatever first page the server returns.
     */
    @GET("v1/communities/user/recommendation/")
    fun getUserRecommendation(
        @Header("Authorization") token: String
    ): Single<BaseResponsePaginate<ComUser>>

    /**
     * Report and block both send a caller-built JsonObject and return Completable.
     */
    @POST("v1/chat-center/users/report/")
    fun reportUser(
        @Header("Authorization") token: String, @Body reportForm: JsonObject
    ): Completable

    @POST("v1/chat-center/users/block/")
    fun blockUser(
        @Header("Authorization") token: String, @Body blockInfo: JsonObject
    ): Completable

    @GET("v1/chat-center/users/profile/{user_id}/")
    fun checkIsUserBlocked(
        @Header("Authorization") token: String,
        @Path("user_id") userId: Int
    ): Single<BaseResponse<BlockedUser>>

    /**
     * Returns a paginated wrapper whose items are typed as String.
     */
    @GET("v1/chat-center/users/{user_id}/get-total-pending-invitation/")
    fun getTotalPendingInvitation(
        @Header("Authorization") token: String,
        @Path("user_id") userId: String
    ): Single<BaseResponsePaginate<String>>

    /**
     * Unlike the other paged calls, page and size are Strings, and the size goes under the key
     * pageSize.
     */
    @GET("v1/chat-center/users/{user_id}/get-detail-user-pending-invitation")
    fun getListInvitation(
        @Header("Authorization") token: String,
        @Path("user_id") userChatId: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: String
    ): Single<ChatInvitePending>

}
