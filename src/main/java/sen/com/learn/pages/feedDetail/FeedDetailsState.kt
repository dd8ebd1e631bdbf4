/*
 * Models each state of the feed-detail screen as one sealed hierarchy, so a `when` over it can be
 * exhaustive. States fed by requests wrap a Resource, whose loading form the companion builds; the
 * rest carry plain data such as navigation arguments, a draft comment or stock results.
 */
package sen.com.learn.pages.feedDetail

import android.os.Bundle
import id.co.brasaren.base.network.objects.NavigationPayload
import id.co.brasaren.base.network.objects.Resource
import id.co.brasaren.core.stock.model.StockSearchResult
import sen.com.learn.pages.feedCreatePost.model.PickedImageModel
import sen.com.learn.pages.feedDetail.comments.CommentModel
import sen.com.learn.pages.feedDetail.payload.FeedDetailsResultPayload
import sen.com.learn.pages.postCard.PostCardModel

sealed class FeedDetailsState {
    /**
     * A singleton with no payload, so every Idle reference is the same instance.
     */
    object Idle : FeedDetailsState()

    data class ResourceState(val resource: Resource<List<PostCardModel>>) : FeedDetailsState()

    data class CommentResourceState(val resource: Resource<List<CommentModel>>) : FeedDetailsState()

    data class PostCommentResourceState(val resource: Resource<CommentModel>) : FeedDetailsState()

    data class NavigationState(val navigation: NavigationPayload<Bundle>) : FeedDetailsState()

    data class LikeState(val resource: Resource<Int>) : FeedDetailsState()

    data class UnLikeState(val resource: Resource<Int>) : FeedDetailsState()

    data class LikeCommentState(val resource: Resource<Int>) : FeedDetailsState()

    data class UnLikeCommentState(val resource: Resource<Int>) : FeedDetailsState()

    data class BackState(val payload: FeedDetailsResultPayload, val isCreateCommentModified: Boolean) : FeedDetailsState()

    data class TempComment(val content: String) : FeedDetailsState()

    /**
     * replyId, replyTo and listOfImg are nullable, so the sheet can open without a reply target or
     * picked images.
     */
    data class OpenCommentBottomSheet(val content: String, val replyId: Int?, val replyTo: String? , val listOfImg: List<PickedImageModel>?) :
        FeedDetailsState()

    data class StockSearch(val resource: List<StockSearchResult>) : FeedDetailsState()

    companion object {
        /**
         * Builds the Resource-wrapping states in their loading form, so callers skip writing
         * Resource.loading() with the matching type.
         */
        fun loading() = ResourceState(Resource.loading())

        fun commentLoading() = CommentResourceState(Resource.loading())

        fun postCommentLoading() = PostCommentResourceState(Resource.loading())
    }
}
