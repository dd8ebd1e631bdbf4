/*
 * Declares the suspend-based remote contract for the community feature: feeds, post details,
 * comments, likes, follows, reports, blocks and post creation. Each method returns a DTO wrapped
 * in BaseResponse, or in BaseResponsePaginate for paged lists. No method takes an auth token, so
 * implementations must supply it themselves. Every call needs a coroutine because all methods are
 * suspend functions.
 */
package id.co.brasaren.core.community.repository.remote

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

/**
 * RemoteCommunityRepo: Repository untuk mengambil data dari remote source
 * */

interface RemoteCommunityRepo {
    /**
     * A paged general feed. Here page and pageSize are non-null, unlike in the comment and
     * follow-list queries.
     */
    suspend fun getCommunityFeed(
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<CommunityFeedDto>

    /**
     * A feed limited to one stock, chosen by the ticker string.
     */
    suspend fun getCommunityStockFeed(
        ticker: String,
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<CommunityFeedDto>

    /**
     * A feed of the posts of one user, chosen by userId, with required paging.
     */
    suspend fun getCommunityUserFeed(
        userId: Int,
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<CommunityFeedDto>

    /**
     * Liking and unliking are separate calls that both return LikeDto, so the caller picks the
     * direction instead of toggling.
     */
    suspend fun likePost(
        postId: Int
    ): BaseResponse<LikeDto>

    suspend fun unlikePost(
        postId: Int
    ): BaseResponse<LikeDto>

    suspend fun getCommunityFeedDetails(
        id: Int
    ): BaseResponse<CommunityFeedDetailsDto>

    suspend fun likeComment(
        commentId: Int
    ): BaseResponse<LikeCommentDto>

    suspend fun unlikeComment(
        commentId: Int
    ): BaseResponse<LikeCommentDto>

    /**
     * page and pageSize may be null here, which lets a caller ask without giving paging values.
     */
    suspend fun getCommentsFeed(
        postId: Int,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<CommentDto>

    /**
     * Returns the created comment as a CommentDto.
     */
    suspend fun postCommentFeed(
        request: PostCommentRequest
    ): BaseResponse<CommentDto>

    suspend fun getCommunityProfile(
        userId: Int
    ): BaseResponse<CommunityProfileDto>

    /**
     * Follow, report and block calls return only BaseResponse<String>, with no typed payload.
     */
    suspend fun followUser(
        userId: Int
    ): BaseResponse<String>

    suspend fun unFollowUser(
        userId: Int
    ): BaseResponse<String>

    suspend fun reportUser(
        userId: Int
    ): BaseResponse<String>

    suspend fun reportPost(
        postId: Int
    ): BaseResponse<String>

    suspend fun reportComment(
        commentId: Int
    ): BaseResponse<String>

    suspend fun blockUser(
        userId: Int
    ): BaseResponse<String>

    suspend fun unBlockUser(
        userId: Int
    ): BaseResponse<String>

    /**
     * Returns the new post as a CommunityFeedDto, the same type used for feed items.
     */
    suspend fun createPost(
        request: PostFeedRequest
    ): BaseResponse<CommunityFeedDto>

    /**
     * Followers and followings are paged lists of UserDto, with optional page values.
     */
    suspend fun getFollowerList(
        userId: Int,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<UserDto>

    suspend fun getFollowingList(
        userId: Int,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<UserDto>
}
