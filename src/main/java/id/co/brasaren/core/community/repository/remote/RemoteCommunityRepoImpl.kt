/*
 * Implements RemoteCommunityRepo by forwarding every call to CommunityService and adding the
 * result of token.get() as the token argument. The token is fetched again on every request instead
 * of being kept in a field. No parameter is checked, changed or defaulted here. Service responses,
 * and any exception the service throws, reach the caller unchanged, because there is no try or
 * catch. The class is internal and marked @Singleton, so code outside the module depends on the
 * interface, and within one injector scope a single instance is shared.
 */
package id.co.brasaren.core.community.repository.remote

import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.core.model.BrasarenToken
import id.co.brasaren.core.community.repository.dto.CommentDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDetailsDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import id.co.brasaren.core.community.repository.dto.LikeCommentDto
import id.co.brasaren.core.community.repository.dto.LikeDto
import id.co.brasaren.core.community.repository.dto.UserDto
import id.co.brasaren.core.community.repository.dto.request.PostCommentRequest
import id.co.brasaren.core.community.repository.dto.request.PostFeedRequest
import id.co.brasaren.core.community.service.CommunityService

import javax.inject.Inject
import javax.inject.Singleton

/**
 * RemoteCommunityRepoImpl: Implementasi dari RemoteCommunityRepo untuk mengambil data komunitas dari service remote
 * */

@Singleton
internal class RemoteCommunityRepoImpl @Inject constructor(
    private val service: CommunityService,
    private val token: BrasarenToken
) : RemoteCommunityRepo {
    /**
     * page and pageSize are forwarded as given, with no bounds check, so a zero or negative value
     * reaches the service as is.
     */
    override suspend fun getCommunityFeed(
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<CommunityFeedDto> {
        return service.getCommunityFeed(
            token = token.get(),
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * ticker is passed on without trimming or case changes, so the service gets exactly the
     * caller's string.
     */
    override suspend fun getCommunityStockFeed(
        ticker: String,
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<CommunityFeedDto> {
        return service.getCommunityStockFeed(
            token = token.get(),
            ticker = ticker,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * userId picks whose posts are returned, and paging is forwarded unchanged.
     */
    override suspend fun getCommunityUserFeed(
        userId: Int,
        page: Int,
        pageSize: Int
    ): BaseResponsePaginate<CommunityFeedDto> {
        return service.getCommunityUserFeed(
            token = token.get(),
            userId = userId,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * No liked state is tracked locally, so calling this twice sends two requests and the service
     * decides the result.
     */
    override suspend fun likePost(postId: Int): BaseResponse<LikeDto> {
        return service.likePost(
            token = token.get(),
            postId = postId
        )
    }

    /**
     * The reverse of likePost: it sends the same token and postId to the unlike endpoint.
     */
    override suspend fun unlikePost(postId: Int): BaseResponse<LikeDto> {
        return service.unlikePost(
            token = token.get(),
            postId = postId
        )
    }

    /**
     * The parameter is called id, not postId, and it maps straight onto the service's id argument.
     */
    override suspend fun getCommunityFeedDetails(id: Int): BaseResponse<CommunityFeedDetailsDto> {
        return service.getCommunityFeedDetails(
            token = token.get(),
            id = id
        )
    }

    /**
     * Comment likes mirror post likes but return LikeCommentDto instead of LikeDto.
     */
    override suspend fun likeComment(commentId: Int): BaseResponse<LikeCommentDto> {
        return service.likeComment(
            token = token.get(),
            commentId = commentId
        )
    }

    override suspend fun unlikeComment(commentId: Int): BaseResponse<LikeCommentDto> {
        return service.unlikeComment(
            token = token.get(),
            commentId = commentId
        )
    }

    /**
     * A null page or pageSize is passed through as null, so any default comes from the service.
     */
    override suspend fun getCommentsFeed(
        postId: Int,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<CommentDto> {
        return service.getCommentsFeed(
            token = token.get(),
            postId = postId,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * The request is sent exactly as the caller built it, and replyToCommentId and images are not
     * validated here.
     */
    override suspend fun postCommentFeed(request: PostCommentRequest): BaseResponse<CommentDto> {
        return service.postCommentFeed(
            token = token.get(),
            request = request
        )
    }

    /**
     * Returns the profile of userId, which may be any user, not only the signed-in one.
     */
    override suspend fun getCommunityProfile(userId: Int): BaseResponse<CommunityProfileDto> {
        return service.getCommunityProfile(
            token = token.get(),
            userId = userId
        )
    }

    /**
     * Follow and unfollow are separate requests, and repeated calls are not filtered on the
     * client.
     */
    override suspend fun followUser(userId: Int): BaseResponse<String> {
        return service.followUser(
            token = token.get(),
            userId = userId
        )
    }

    override suspend fun unFollowUser(userId: Int): BaseResponse<String> {
        return service.unFollowUser(
            token = token.get(),
            userId = userId
        )
    }

    /**
     * Reports carry only an id, because no reason or text is sent with them.
     */
    override suspend fun reportUser(userId: Int): BaseResponse<String> {
        return service.reportUser(
            token = token.get(),
            userId = userId
        )
    }

    override suspend fun reportPost(postId: Int): BaseResponse<String> {
        return service.reportPost(
            token = token.get(),
            postId = postId
        )
    }

    override suspend fun reportComment(commentId: Int): BaseResponse<String> {
        return service.reportComment(
            token = token.get(),
            commentId = commentId
        )
    }

    /**
     * Blocking forwards userId only, and it has no effect on any cached feed data here.
     */
    override suspend fun blockUser(userId: Int): BaseResponse<String> {
        return service.blockUser(
            token = token.get(),
            userId = userId
        )
    }

    override suspend fun unBlockUser(userId: Int): BaseResponse<String> {
        return service.unBlockUser(
            token = token.get(),
            userId = userId
        )
    }

    /**
     * The images in the request go out as PostImageRequest entries, in the order the caller listed
     * them.
     */
    override suspend fun createPost(request: PostFeedRequest): BaseResponse<CommunityFeedDto> {
        return service.createPost(
            token = token.get(),
            request = request
        )
    }

    /**
     * Nullable paging is forwarded unchanged, as in getCommentsFeed.
     */
    override suspend fun getFollowerList(
        userId: Int,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<UserDto> {
        return service.getFollowerList(
            token = token.get(),
            userId = userId,
            page = page,
            pageSize = pageSize
        )
    }

    /**
     * The same shape as getFollowerList, but it lists the users that userId follows.
     */
    override suspend fun getFollowingList(
        userId: Int,
        page: Int?,
        pageSize: Int?
    ): BaseResponsePaginate<UserDto> {
        return service.getFollowingList(
            token = token.get(),
            userId = userId,
            page = page,
            pageSize = pageSize
        )
    }

}
