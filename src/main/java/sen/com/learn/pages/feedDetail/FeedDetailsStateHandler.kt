/*
 * Routes each FeedDetailsState reaching FeedDetailsActivity to the matching UI handler: resources,
 * navigation, like and comment results, the back prompt, restored draft text, the comment sheet
 * and cash-tag suggestions. After any state except Idle it queues FeedDetailsAction.Idle on
 * actionFeedDetail through trySend, which does not suspend and whose result is ignored.
 */
package sen.com.learn.pages.feedDetail

import id.co.brasaren.base.layout.customView.majestyEditText.MajestyEditText
import id.co.brasaren.core.stock.model.StockSearchResult
import sen.com.learn.R
import sen.com.learn.fragments.feed.mapper.toCommentSnippet
import sen.com.learn.pages.feedCreatePost.model.CashTagAutoCompleteModel

internal suspend fun FeedDetailsActivity.handleFeedDetailsState(state: FeedDetailsState) {
    when (state) {
        is FeedDetailsState.Idle -> Unit
        is FeedDetailsState.ResourceState -> onHandleResource(state.resource)
        is FeedDetailsState.NavigationState -> onNavigateTo(state.navigation)
        is FeedDetailsState.LikeState -> onHandleLikeStateResource(state.resource)
        is FeedDetailsState.UnLikeState -> onHandleUnLikeStateResource(state.resource)
        is FeedDetailsState.LikeCommentState -> onHandleLikeCommentStateResource(state.resource)
        is FeedDetailsState.UnLikeCommentState -> onHandleUnLikeCommentStateResource(state.resource)
        is FeedDetailsState.CommentResourceState -> onHandleCommentResource(state.resource)
        is FeedDetailsState.PostCommentResourceState -> onHandlePostCommentResource(state.resource)
        is FeedDetailsState.BackState -> {
            // The adapter item at position 0 becomes lastComment; a null item gives a null
            // snippet, so the copied payload then has lastComment set to null.
            val commentItem = commentAdapter.getItem(0)
            val feedCommentModel = commentItem?.toCommentSnippet()
            val updatedPayload = state.payload.copy(lastComment = feedCommentModel)
            // The prompt receives the updated payload together with the flag telling whether the
            // comment being written was modified.
            onShowBackStepPrompt(updatedPayload, state.isCreateCommentModified)
        }

        is FeedDetailsState.TempComment -> {
            // setText replaces whatever is currently typed in etCommentDetails with the stored
            // content.
            val editText = findViewById<MajestyEditText>(R.id.etCommentDetails)
            editText.setText(state.content)
        }

        is FeedDetailsState.OpenCommentBottomSheet -> {
            onShowCommentBottomSheet(
                content = state.content,
                replyId = state.replyId,
                listOfImg = state.listOfImg,
                replyTo = state.replyTo
            )
        }

        is FeedDetailsState.StockSearch -> {
            // An empty search result skips onShowCashTagAttachmentList entirely.
            if (state.resource.isNotEmpty()) {
                val items: List<StockSearchResult> = state.resource
                // Null fields map to empty strings, so a result whose iconUrl is null gets a logo
                // of "".
                val list: List<CashTagAutoCompleteModel> = items.map { stockSearchItem ->
                    CashTagAutoCompleteModel(
                        logo = stockSearchItem.iconUrl.orEmpty(),
                        code = stockSearchItem.code.orEmpty(),
                        companyName = stockSearchItem.name.orEmpty()
                    )
                }
                onShowCashTagAttachmentList(list)
            }
        }
    }

    // Idle is excluded, so handling an Idle state never sends another Idle action.
    if (state !is FeedDetailsState.Idle) {
        actionFeedDetail.trySend(FeedDetailsAction.Idle)
    }
}
