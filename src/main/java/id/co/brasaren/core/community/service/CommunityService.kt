/*
 * Declares the community-center HTTP API as a Retrofit interface: Retrofit generates the client,
 * and each suspend method performs one request relative to the Retrofit base URL. Every call takes
 * the Authorization header value from the caller and sends it unchanged, so any scheme prefix must
 * already be in the string. Feed, comment and user lists return BaseResponsePaginate and share
 * optional page and page_size queries. The action endpoints post a single id as a form field and
 * get back BaseResponse. Only createPost and postCommentFeed send a request object as the body.
 */
package id.co.brasaren.core.community.service

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.core.community.repository.dto.CommentDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDetailsDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import id.co.brasaren.core.community.repository.dto.LikeCommentDto
import id.co.brasaren.core.community.repository.dto.LikeDto
import id.co.brasaren.core.community.repository.dto.UserDto
import id.co.brasaren.core.community.repository.dto.request.PostCommentRequest
import id.co.brasaren.core.community.repository.dto.request.PostFeedRequest
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommunityService {

    /**
     * When page or pageSize is null, Retrofit leaves that query parameter out of the URL, so the
     * server's own default applies.
     */
    @GET("v1/community-center/feed")
    suspend fun getCommunityFeed(
        @Header("Authorization") token: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<CommunityFeedDto>

    /**
     * userId fills the {user_id} segment. For example, userId 42 with page 2 and a null pageSize
     * requests feed/user/42?page=2.
     */
    @GET("v1/community-center/feed/user/{user_id}")
    suspend fun getCommunityUserFeed(
        @Header("Authorization") token: String,
        @Path("user_id") userId: Int,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): BaseResponsePaginate<CommunityFeedDto>

    /**
     * Retrofit URL-encodes ticker before it replaces {ticker}.
     */
    @GET("v1/community-center/feed/stock/{ticker}")
    suspend fun getCommunityStockFeed(
        @Header("Authorization") token: String,
        @Path("ticker") ticker: String,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?,
    ): BaseResponsePaginate<CommunityFeedDto>

    @FormUrlEncoded
    @POST("v1/community-center/feed/report")
    suspend fun reportPost(
        @Header("Authorization") token: String,
        @Field("post_id") postId: Int
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("v1/community-center/feed/like")
    suspend fun likePost(
        @Header("Authorization") token: String,
        @Field("post_id") postId: Int
    ): BaseResponse<LikeDto>

    @FormUrlEncoded
    @POST("v1/community-center/feed/unlike")
    suspend fun unlikePost(
        @Header("Authorization") token: String,
        @Field("post_id") postId: Int
    ): BaseResponse<LikeDto>

    @POST("v1/community-center/post")
    suspend fun createPost(
        @Header("Authorization") token: String,
        @Body request: PostFeedRequest
    ): BaseResponse<CommunityFeedDto>

    @FormUrlEncoded
    @POST("v1/community-center/comment/like")
    suspend fun likeComment(
        @Header("Authorization") token: String,
        @Field("comment_id") commentId: Int
    ): BaseResponse<LikeCommentDto>

    @FormUrlEncoded
    @POST("v1/community-center/comment/unlike")
    suspend fun unlikeComment(
        @Header("Authorization") token: String,
        @Field("comment_id") commentId: Int
    ): BaseResponse<LikeCommentDto>

    /**
     * post_id is non-null, so it is always sent, while paging follows the same null-omission rule
     * as the feed calls.
     */
    @GET("v1/community-center/comment")
    suspend fun getCommentsFeed(
        @Header("Authorization") token: String,
        @Query("post_id") postId: Int,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<CommentDto>

    @POST("v1/community-center/comment/post")
    suspend fun postCommentFeed(
        @Header("Authorization") token: String,
        @Body request: PostCommentRequest
    ): BaseResponse<CommentDto>

    @FormUrlEncoded
    @POST("v1/community-center/comment/report")
    suspend fun reportComment(
        @Header("Authorization") token: String,
        @Field("comment_id") commentId: Int
    ): BaseResponse<String>

    @GET("v1/community-center/feed/{id}")
    suspend fun getCommunityFeedDetails(
        @Header("Authorization") token: String,
        @Path("id") id: Int
    ): BaseResponse<CommunityFeedDetailsDto>

    /**
     * The Kotlin parameter is userId but the placeholder is {id}, because Retrofit matches by the
     * annotation value, not by the parameter name.
     */
    @GET("v1/community-center/profile/{id}")
    suspend fun getCommunityProfile(
        @Header("Authorization") token: String,
        @Path("id") userId: Int
    ): BaseResponse<CommunityProfileDto>

    /**
     * The follower and following lists page through UserDto entries for the user in the {id}
     * segment.
     */
    @GET("v1/community-center/profile/{id}/follower")
    suspend fun getFollowerList(
        @Header("Authorization") token: String,
        @Path("id") userId: Int,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<UserDto>

    @GET("v1/community-center/profile/{id}/following")
    suspend fun getFollowingList(
        @Header("Authorization") token: String,
        @Path("id") userId: Int,
        @Query("page") page: Int?,
        @Query("page_size") pageSize: Int?
    ): BaseResponsePaginate<UserDto>

    /**
     * Each of the user actions below posts user_id as a form field and returns a BaseResponse of
     * String.
     */
    @FormUrlEncoded
    @POST("v1/community-center/profile/block")
    suspend fun blockUser(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("v1/community-center/profile/unblock")
    suspend fun unBlockUser(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("v1/community-center/profile/follow")
    suspend fun followUser(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("v1/community-center/profile/unfollow")
    suspend fun unFollowUser(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int
    ): BaseResponse<String>

    @FormUrlEncoded
    @POST("v1/community-center/profile/report")
    suspend fun reportUser(
        @Header("Authorization") token: String,
        @Field("user_id") userId: Int
    ): BaseResponse<String>
}
