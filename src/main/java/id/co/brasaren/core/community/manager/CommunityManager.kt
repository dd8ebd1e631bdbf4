/*
 * Exposes the community features (feeds, comments, likes, follows, reports, blocks, new posts and
 * follower lists) as Kotlin Flows of Resource. Each method forwards its arguments unchanged to one
 * RemoteCommunityRepo call, wrapped in Fetcher.freshAsFlow. The only shared state is the
 * repository assigned by getInstance, and every method reads it. Methods that call mapBaseResponse
 * hand callers the payload type directly, while the rest keep the BaseResponse or
 * BaseResponsePaginate wrapper.
 */
package id.co.brasaren.core.community.manager

import id.co.brasaren.base.android.extentions.Fetcher
import id.co.brasaren.base.android.extentions.mapBaseResponse
import id.co.brasaren.base.android.objects.BaseResponse
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.community.repository.dto.CommentDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDetailsDto
import id.co.brasaren.core.community.repository.dto.CommunityFeedDto
import id.co.brasaren.core.community.repository.dto.CommunityProfileDto
import id.co.brasaren.core.community.repository.dto.LikeCommentDto
import id.co.brasaren.core.community.repository.dto.LikeDto
import id.co.brasaren.core.community.repository.dto.UserDto
import id.co.brasaren.core.community.repository.dto.request.PostCommentRequest
import id.co.brasaren.core.community.repository.dto.request.PostFeedRequest
import id.co.brasaren.core.community.repository.remote.RemoteCommunityRepo
import kotlinx.coroutines.flow.Flow

class CommunityManager {
  /**
   * Set only inside getInstance; a manager built with the bare constructor throws
   * UninitializedPropertyAccessException on its first call.
   */
  private lateinit var remote: RemoteCommunityRepo

  /**
   * page and pageSize are passed through unchecked, so any range validation is left to the
   * repository.
   */
  fun getCommunityFeed(page: Int, pageSize: Int): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> = Fetcher.freshAsFlow {
    remote.getCommunityFeed(page, pageSize)
  }

  /**
   * Same paging as getCommunityFeed, filtered by the given code string.
   */
  fun getCommunityStockFeed(code: String, page: Int, pageSize: Int): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> = Fetcher.freshAsFlow {
    remote.getCommunityStockFeed(code, page, pageSize)
  }

  fun getCommunityUserFeed(userId: Int, page: Int, pageSize: Int): Flow<Resource<BaseResponsePaginate<CommunityFeedDto>>> = Fetcher.freshAsFlow {
    remote.getCommunityUserFeed(userId, page, pageSize)
  }

  fun getCommunityFeedDetails(id: Int): Flow<Resource<BaseResponse<CommunityFeedDetailsDto>>> = Fetcher.freshAsFlow {
    remote.getCommunityFeedDetails(id)
  }

  /**
   * Liking and unliking are separate calls rather than one toggle, so the caller must track the
   * current state to choose between them.
   */
  fun likePost(postId: Int): Flow<Resource<BaseResponse<LikeDto>>> = Fetcher.freshAsFlow {
    remote.likePost(postId)
  }

  fun unlikePost(postId: Int): Flow<Resource<BaseResponse<LikeDto>>> = Fetcher.freshAsFlow {
    remote.unlikePost(postId)
  }

  fun likeComment(commentId: Int): Flow<Resource<BaseResponse<LikeCommentDto>>> = Fetcher.freshAsFlow {
    remote.likeComment(commentId)
  }

  fun unlikeComment(commentId: Int): Flow<Resource<BaseResponse<LikeCommentDto>>> = Fetcher.freshAsFlow {
    remote.unlikeComment(commentId)
  }

  /**
   * page and pageSize are nullable here, and null goes to the repository as is; what an omitted
   * value means is decided there.
   */
  fun getCommentsFeed(postId: Int, page: Int?, pageSize: Int?): Flow<Resource<BaseResponsePaginate<CommentDto>>> = Fetcher.freshAsFlow {
    remote.getCommentsFeed(postId, page, pageSize)
  }

  fun postCommentFeed(request: PostCommentRequest): Flow<Resource<BaseResponse<CommentDto>>> = Fetcher.freshAsFlow {
    remote.postCommentFeed(request)
  }

  /**
   * mapBaseResponse unwraps the BaseResponse, so the Resource holds a CommunityProfileDto
   * directly.
   */
  fun getCommunityProfile(userId: Int): Flow<Resource<CommunityProfileDto>> = Fetcher.freshAsFlow {
    remote.getCommunityProfile(userId).mapBaseResponse()
  }

  /**
   * The follow, report and block calls below all unwrap to a plain String result through
   * mapBaseResponse.
   */
  fun followUser(userId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.followUser(userId).mapBaseResponse()
  }

  fun unFollowUser(userId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.unFollowUser(userId).mapBaseResponse()
  }

  fun reportUser(userId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.reportUser(userId).mapBaseResponse()
  }

  fun reportPost(postId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.reportPost(postId).mapBaseResponse()
  }

  fun reportComment(commentId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.reportComment(commentId).mapBaseResponse()
  }

  fun blockUser(userId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.blockUser(userId).mapBaseResponse()
  }

  fun unBlockUser(userId: Int): Flow<Resource<String>> = Fetcher.freshAsFlow {
    remote.unBlockUser(userId).mapBaseResponse()
  }

  /**
   * Unlike the String-returning actions, this keeps the BaseResponse wrapper so the created
   * CommunityFeedDto reaches the caller.
   */
  fun createPost(request: PostFeedRequest): Flow<Resource<BaseResponse<CommunityFeedDto>>> = Fetcher.freshAsFlow {
    remote.createPost(request)
  }

  fun getFollowerList(userId: Int, page: Int?, pageSize: Int?): Flow<Resource<BaseResponsePaginate<UserDto>>> = Fetcher.freshAsFlow {
    remote.getFollowerList(userId, page, pageSize)
  }

  fun getFollowingList(userId: Int, page: Int?, pageSize: Int?): Flow<Resource<BaseResponsePaginate<UserDto>>> = Fetcher.freshAsFlow {
    remote.getFollowingList(userId, page, pageSize)
  }

  companion object {
    /**
     * Builds a new manager on each call and assigns remote before returning it, so no method can
     * run against an unset repository.
     */
    fun getInstance(repo: RemoteCommunityRepo): CommunityManager {
      return CommunityManager().apply {
        remote = repo
      }
    }
  }
}
