/*
 * Helpers for community posts and comments. They set per-action loading flags on post and comment
 * models, build the pop-up action menus, choose the message shown after a comment action, and
 * resolve a creator's display name. Every menu list is built from the four PopUpMenu objects held
 * by this singleton, so callers always get the same instances.
 */
package id.co.brasaren.base.layout.adapters.community.utils

import android.content.Context
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.CommentLoadStatusModel
import id.co.brasaren.base.layout.adapters.community.model.CommentModel
import id.co.brasaren.base.layout.adapters.community.model.CreatorModel
import id.co.brasaren.base.layout.adapters.community.model.PostLoadStatusModel
import id.co.brasaren.base.layout.adapters.community.model.PostModel
import id.co.brasaren.base.layout.popup.BrasarenListPopUp
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.PopUpMenu

object CommunityUtils {
  /**
   * Sets the in-progress flag for the given action. Up and down votes share the voting flag, and a
   * null post or a null or unlisted status changes nothing.
   */
  fun updatePostStatus(
    post: PostModel?,
    value: Boolean,
    status: PostLoadStatusModel?
  ) {
    when (status) {
      PostLoadStatusModel.BOOKMARK -> post?.bookmarking = value
      PostLoadStatusModel.FOLLOW -> post?.following = value
      PostLoadStatusModel.UP_VOTE, PostLoadStatusModel.DOWN_VOTE -> post?.voting = value
      PostLoadStatusModel.REPORT -> post?.reporting = value
      PostLoadStatusModel.VOTE_COMMENT -> post?.votingComment = value
      PostLoadStatusModel.DELETE -> post?.deleting = value
      else -> Unit
    }
  }

  /**
   * Shows a titled list pop-up filled from the REPORT_REASON string array and passes the selection
   * to onItemClick, which may be null.
   */
  fun showReportReason(
    context: Context,
    onItemClick: ((String, Int) -> Unit)?
  ) {
    BrasarenListPopUp(context)
      .withTitle(R.string.COMMUNITY_POST_DETAILS_POPUP_REPORT_TITLE)
      .withDescription(R.string.COMMUNITY_POST_DETAILS_POPUP_POST_REPORT_DESC)
      .withData(
        context.resources.getStringArray(R.array.REPORT_REASON),
        onItemClick
      )
      .show()
  }

  /**
   * Works like updatePostStatus for comments: both vote directions map to voting, and a null
   * comment or an unmatched status does nothing.
   */
  fun updateCommentStatus(
    comment: CommentModel?,
    value: Boolean,
    status: CommentLoadStatusModel?
  ) {
    when (status) {
      CommentLoadStatusModel.UP_VOTE, CommentLoadStatusModel.DOWN_VOTE -> comment?.voting = value
      CommentLoadStatusModel.REPORT -> comment?.reporting = value
      CommentLoadStatusModel.EDIT -> comment?.editing = value
      CommentLoadStatusModel.DELETE -> comment?.deleting = value
      else -> Unit
    }
  }

  /**
   * Ids 1 to 4 identify each action, and each object is a single instance reused by every menu
   * built below.
   */
  val MENU_BOOKMARK = PopUpMenu(1, "Simpan", R.drawable.ic_bookmark)
  val MENU_REPORT = PopUpMenu(2, "Laporkan", R.drawable.ic_report)
  val MENU_EDIT = PopUpMenu(3, "Ubah", R.drawable.v3_ic_edit_outline)
  val MENU_DELETE = PopUpMenu(4, "Hapus", R.drawable.ic_delete)

  // region popup menu
  fun getPostMenu(post: PostModel?): ArrayList<PopUpMenu> {
    if (post == null) {
      return arrayListOf()
    }

    val menus = arrayListOf<PopUpMenu>()
    // Changes the shared bookmark item in place, so its title and icon match the post from the
    // latest call, including in lists returned earlier.
    MENU_BOOKMARK.apply {
      title = if (post.isBookmarked) "Disimpan" else "Simpan"
      imageRes = if (post.isBookmarked) R.drawable.ic_bookmark_full else R.drawable.ic_bookmark
    }
    menus.add(MENU_BOOKMARK)
    menus.add(MENU_REPORT)
    // Only the viewer's own posts get edit and delete, and edit also needs a post with no topic
    // code. For example, an own post with a topic code yields bookmark, report, delete.
    if (post.creator.isMe) {
      if (post.topic?.topicCode == null) {
        menus.add(MENU_EDIT)
      }
      menus.add(MENU_DELETE)
    }

    return menus
  }

  fun getCommentMenu(comment: CommentModel?): ArrayList<PopUpMenu> {
    if (comment == null) {
      return arrayListOf()
    }

    val menus = arrayListOf<PopUpMenu>()
    menus.add(MENU_REPORT)
    // Any comment can be reported, and its author also gets edit and delete after report.
    if (comment.creator.isMe) {
      menus.add(MENU_EDIT)
      menus.add(MENU_DELETE)
    }

    return menus
  }

  /* get messages when do action in comment */
  fun getCommentMessage(
    context: Context,
    loadStatus: CommentLoadStatusModel,
    value: Boolean = false
  ): String? {
    // A true value selects the un-vote message and false the vote message. EDIT reuses the post
    // edit string, and any other status returns null.
    return when (loadStatus) {
      CommentLoadStatusModel.UP_VOTE -> {
        if (value) {
          context.getString(R.string.COMMUNITY_COMMENT_UNUPVOTE_SUCCESS_MESSAGE)
        } else {
          context.getString(R.string.COMMUNITY_COMMENT_UPVOTE_SUCCESS_MESSAGE)
        }
      }
      CommentLoadStatusModel.DOWN_VOTE -> {
        if (value) {
          context.getString(R.string.COMMUNITY_COMMENT_UNDOWNVOTE_SUCCESS_MESSAGE)
        } else {
          context.getString(R.string.COMMUNITY_COMMENT_DOWNVOTE_SUCCESS_MESSAGE)
        }
      }
      CommentLoadStatusModel.EDIT -> context.getString(R.string.COMMUNITY_POST_EDIT_SUCCESS_MESSAGE)
      else -> null
    }
  }

  fun getCreatorName(
    context: Context,
    creator: CreatorModel?
  ): String {
    // Tries name, then username, then the DEFAULT_USER_NAME string, and uses that default directly
    // when the creator is null.
    return if (creator == null) {
      context.getString(R.string.DEFAULT_USER_NAME)
    } else {
      creator.name?.emptyToNull() ?: creator.username?.emptyToNull()
      ?: context.getString(R.string.DEFAULT_USER_NAME)
    }
  }
}
