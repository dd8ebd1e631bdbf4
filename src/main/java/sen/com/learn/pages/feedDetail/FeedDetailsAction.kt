/*
 * Closed set of actions for the feed detail screen; being sealed, a `when` over them can be
 * exhaustive. Actions without data are singletons, while the rest carry the post or comment id,
 * text, reply target or picked images they need.
 */
package sen.com.learn.pages.feedDetail

import sen.com.learn.pages.feedCreatePost.model.PickedImageModel

sealed class FeedDetailsAction {
    object Idle : FeedDetailsAction()
    data class FirstLoad(val id: Int, val source: String) : FeedDetailsAction()
    data class Like(val id: Int) : FeedDetailsAction()
    data class UnLike(val id: Int) : FeedDetailsAction()
    data class LikeComment(val id: Int) : FeedDetailsAction()
    data class UnLikeComment(val id: Int) : FeedDetailsAction()
    /**
     * Every field here is nullable, unlike PostComment, where content is required.
     */
    data class TempComment(val content: String?, val replyId: Int?, val replyTo: String?, val listOfImg: List<PickedImageModel>?) : FeedDetailsAction()
    object OpenCommentBottomSheet : FeedDetailsAction()
    data class PostComment(val content: String, val replyId: Int?, val listOfImg: List<PickedImageModel>?) : FeedDetailsAction()
    object BackPressedAction : FeedDetailsAction()
    object Refresh : FeedDetailsAction()
    object LoadMore : FeedDetailsAction()
    data class SearchStock(val code: String) : FeedDetailsAction()
}
