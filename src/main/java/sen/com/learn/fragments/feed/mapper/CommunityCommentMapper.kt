/*
 * Turns paginated comment DTOs into card models built from an ordered list of header, text, image,
 * reply and footer items, and reduces such a card back to a short snippet.
 * toListOfCommentCardModel maps each result through toCommentCardModel, which gets its items from
 * generateCommentCardItems. toCommentSnippet then scans those items by type. Missing DTO fields
 * fall back to empty strings or defaults instead of staying null.
 */
package sen.com.learn.fragments.feed.mapper

import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.orZero
import id.co.brasaren.base.android.objects.BaseResponsePaginate
import id.co.brasaren.base.style.utils.DateUtils
import id.co.brasaren.core.community.repository.dto.CommentDto
import sen.com.learn.fragments.feed.commentCard.CommentCardModel
import sen.com.learn.fragments.feed.commentCard.model.FooterCommentModel
import sen.com.learn.fragments.feed.commentCard.model.HeaderCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ImageCommentModel
import sen.com.learn.fragments.feed.commentCard.model.ReplyCommentModel
import sen.com.learn.fragments.feed.commentCard.model.TextCommentModel
import sen.com.learn.pages.feedDetail.comments.CardCommentModel
import sen.com.learn.pages.feedDetail.comments.CommentModel
import sen.com.learn.pages.postCard.model.CommentSnippetModel

fun BaseResponsePaginate<CommentDto>.toListOfCommentCardModel(): List<CommentModel> = results.map {
    it.toCommentCardModel()
}

fun CommentDto.toCommentCardModel(): CommentModel = CardCommentModel(
    id = id.toString(),
    commentCardItems = generateCommentCardItems()
)

private fun CommentDto.generateCommentCardItems(): List<CommentCardModel> {
    val list: MutableList<CommentCardModel> = mutableListOf()
    // A null id yields an empty item list, so the card holds no items and toCommentSnippet later
    // returns null for it.
    id?.let { commentId ->
        val commenter = user
        // Comment header
        list.add(
            HeaderCommentModel(
                userId = commenter?.id.orZero(),
                name = commenter?.username.orEmpty(),
                avatar = commenter?.photo.orEmpty(),
                badge = commenter?.badge.orEmpty(),
                commentDateTime = createdAt?.let {
                    // The source timestamp must match the millisecond pattern; a null createdAt
                    // gives an empty date string.
                    DateUtils.formattingDate(
                        it,
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        "dd MMM yyyy HH:mm"
                    )
                }.orEmpty(),
            )
        )
        // Comment content
        content?.takeIf { it.isNotBlank() }?.let { list.add(TextCommentModel(it)) }
        // The image item is added only when at least one image exists; a null url becomes an empty
        // string, so the count matches the DTO.
        images?.takeIf { it.isNotEmpty() }?.let { imagesItem ->
            list.add(ImageCommentModel(images = imagesItem.map { it.url.orEmpty() }))
        }
        // Reply comment
        replyComment?.let {
            // The reply item carries the parent comment's id, not the id of the replied-to
            // comment.
            list.add(
                ReplyCommentModel(
                    id = commentId,
                    replyTo = it.user?.username.orEmpty(),
                    text = it.content.orEmpty(),
                    isBlockByMe = it.isBlock.orDefault(false)
                )
            )
        }
        // Comment footer
        list.add(
            FooterCommentModel(
                id = commentId,
                createdBy = user?.username.orEmpty(),
                isLiked = isLiked.orDefault(false),
                totalLike = likeCount.orZero(),
            )
        )
    }
    return list
}

fun CommentModel.toCommentSnippet(): CommentSnippetModel? {
    var name = ""
    var avatar = ""
    var badge = ""
    var commentDate = ""
    var comment = ""
    (this as? CardCommentModel)?.commentCardItems?.takeIf { it.isNotEmpty() }?.let { list ->
        for (item in list) {
            // Later matches overwrite earlier ones. Reply items come after text items, so a
            // comment with both gets the reply's text as its snippet comment. Fields with no
            // matching item stay empty.
            when (item) {
                is HeaderCommentModel -> {
                    name = item.name
                    avatar = item.avatar
                    badge = item.badge
                    commentDate = item.commentDateTime
                }

                is TextCommentModel -> comment = item.text
                is ReplyCommentModel -> comment = item.text
            }
        }
    } ?: return null
    return CommentSnippetModel(name, avatar, badge, commentDate, comment)
}
