/*
 * Binds one row per CommentModel in a community comment list, showing the author, badges, date,
 * tappable tagged text, avatar, overflow menu, reply link, vote counts and a preview of the latest
 * reply. The adapter acts on no user action itself: each one is passed to a nullable callback,
 * usually with the comment and its bind-time position, so any callback left null makes that action
 * do nothing. The showReplies and showVoteAction flags are read on every bind, so changing them
 * only affects rows bound afterwards. One RecycledViewPool is shared by all the nested badge
 * lists.
 */
package id.co.brasaren.base.layout.adapters.community

import android.text.method.LinkMovementMethod
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.click
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.relativeDate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.CommentModel
import id.co.brasaren.base.layout.adapters.community.model.CreatorModel
import id.co.brasaren.base.layout.adapters.community.utils.CommunityUtils
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import kotlinx.android.synthetic.main.cell_community_comment.view.*
import kotlinx.android.synthetic.main.cell_replies.view.*
import org.joda.time.DateTime

class AdaCommunityComments : BaseAdapter<CommentModel, AdaCommunityComments.VH>(R.layout.cell_community_comment) {
    class VH(val v: View): RecyclerView.ViewHolder(v)

    /**
     * Shared by the comment badge lists and the reply badge lists of every row, so their nested
     * holders can be reused across rows even though each bind creates a new AdaCommunityBadge.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    var onUserClicked: ((CreatorModel) -> Unit)? = null
    var onUpVoteClicked: ((CommentModel, Int) -> Unit)? = null
    var onDownVoteClicked: ((CommentModel, Int) -> Unit)? = null
    /**
     * Besides the comment and position, this callback receives the creator display name already
     * computed in onBindView.
     */
    var onReplyClicked: ((CommentModel, String, Int) -> Unit)? = null
    var onShowAllRepliesComments: ((CommentModel, Int) -> Unit)? = null
    var onDeleteClicked: ((CommentModel, Int) -> Unit)? = null
    var onEditClicked: ((CommentModel, Int) -> Unit)? = null
    var onReportClicked: ((CommentModel,Int) -> Unit)? = null
    var onTagClicked: ((String) -> Unit)? = null

    /**
     * When false, the reply button becomes invisible but keeps its space, and the reply preview is
     * removed from layout.
     */
    var showReplies = true
    var showVoteAction = true

    override fun loadingLayout(): Int? {
        return R.layout.cell_loader_community_comment
    }

    override fun createView(view: View, viewType: Int): VH {
        return VH(view)
    }

    /**
     * Every listener set here captures the item and the pos of this bind, so a row that moves
     * without being rebound reports its old position.
     */
    override fun onBindView(holder: VH, item: CommentModel, pos: Int) {
        // Computed once and reused by the reply callback below, so both show the same name.
        val creatorName = CommunityUtils.getCreatorName(holder.v.tvCommentName.context, item.creator)
        holder.v.tvCommentName.text = creatorName
        holder.v.rvCommentBadge?.apply {
            setRecycledViewPool(viewPool)
            ViewUtils.setupHorizontalRecyclerView(this,AdaCommunityBadge().withBadges(item.creator.badges))
        }
        holder.v.tvCommentDate.text = relativeDate(DateTime(item.createdAt),"d MMMM yyyy")

        holder.v.tvCommentContent?.apply {
            // Without LinkMovementMethod the clickable spans built by click() would not receive
            // touches, and tag taps would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            // A null tag list is treated as empty, so content is still shown.
            text = click(item.content, item.emitentTags ?: emptyList()) {
                onTagClicked?.invoke(it)
            }
        }

        holder.v.ivCommentProfileImage.loadCircle(item.creator.userPhoto, R.drawable.img_user_default, R.drawable.img_user_default)
        holder.v.ivCommentProfileImage.onClick { onUserClicked?.invoke(item.creator) }

        holder.v.ivCommentMenu.apply {
            setBackgroundResource(R.drawable.ic_menu_meatball)
            // The menu entries are rebuilt from the item on each tap; ids other than 2, 3 and 4
            // fall through the when and are ignored.
            onClick { view ->
                BrasarenPopUpMenu(view)
                        .withMenus(CommunityUtils.getCommentMenu(item))
                        .onItemClick {
                            // Menu ids: 2 = report, 3 = edit, 4 = delete
                            when(it.id){
                                2 -> onReportClicked?.invoke(item, pos)
                                3 -> onEditClicked?.invoke(item, pos)
                                4 -> onDeleteClicked?.invoke(item, pos)
                            }
                        }.show()
            }
        }

        ViewUtils.visibleOrInvisible(showReplies, holder.v.tvCommentReply)
        // A recycled holder may still carry the previous row's listener, so it is removed
        // explicitly when replies are hidden.
        if (showReplies) {
            holder.v.tvCommentReply.onClick {
                onReplyClicked?.invoke(item, creatorName, pos)
            }
        } else {
            holder.v.tvCommentReply.removeOnClick()
        }

        // This only changes visibility; the vote listeners below are attached even when the groups
        // are gone.
        ViewUtils.visibleOrGone(showVoteAction, holder.v.groupCommentDownVote, holder.v.groupCommentUpVote)

        holder.v.tvCommentUpVote?.apply {
            text = item.upVoteCount.formatMBT()
            // The in-progress voting state is checked first. For example, voting=true with
            // isUpVoted=true gives text_inactive, not bluePrimary.
            updateTextColor(when {
                item.voting -> R.color.text_inactive
                item.isUpVoted -> R.color.bluePrimary
                else -> R.color.text_secondary
            })
        }
        holder.v.ivCommentUpVote?.apply {
            // The icon shape depends only on isUpVoted, while the tint below lets voting override
            // it, so a voted comment shows the full-active shape in the inactive colour during a
            // vote.
            updateBackgroundDrawable(if(item.isUpVoted){
                R.drawable.ic_up_vote_full_active
            }else{
                R.drawable.ic_up_vote_full_inactive
            })
            updateTint(when {
                item.voting -> R.color.text_inactive
                item.isUpVoted -> R.color.bluePrimary
                else -> R.color.bluePrimarySoft
            })
            onClick {
                onUpVoteClicked?.invoke(item, pos)
            }
        }

        holder.v.tvCommentDownVote?.apply {
            text = item.downVoteCount.formatMBT()
            updateTextColor(when {
                item.voting -> R.color.text_inactive
                item.isDownVoted -> R.color.bluePrimary
                else -> R.color.text_secondary
            })
        }

        holder.v.ivCommentDownVote?.apply {
            // Mirrors the up-vote icon: shape from isDownVoted, tint with voting taking
            // precedence.
            updateBackgroundDrawable(if(item.isDownVoted){
                R.drawable.ic_down_vote_full_active
            }else{
                R.drawable.ic_down_vote_full_inactive
            })
            updateTint(when {
                item.voting -> R.color.text_inactive
                item.isDownVoted -> R.color.bluePrimary
                else -> R.color.bluePrimarySoft
            })
            onClick {
                onDownVoteClicked?.invoke(item, pos)
            }
        }

        setupReplies(holder.v, item, pos)
    }

    /**
     * Shows the preview only when replies are enabled, the reply list is non-empty and the total
     * count is positive; the else branch clears the listeners so recycled rows do not keep them.
     */
    private fun setupReplies(v: View, item: CommentModel, pos: Int) {
        val replies = item.getCommentReplies()
        val totalReplies = item.getCommentTotalReplies()
        ViewUtils.visibleOrGone(showReplies && replies.isNotEmpty() && totalReplies > 0, v.vRepliedComment)
        if (showReplies && replies.isNotEmpty() && totalReplies > 0) {
            ViewUtils.visible(v.vRepliedComment)

            // Only the last entry of the reply list is previewed, however many the list holds.
            val reply = replies.last()
            v.tvRepliedCommentName.text = CommunityUtils.getCreatorName(v.tvRepliedCommentName.context, reply.creator)
            v.tvRepliedCommentDate.text = relativeDate(DateTime(reply.createdAt),"d MMMM yyyy")
            v.tvRepliedCommentContent?.apply {
                movementMethod = LinkMovementMethod.getInstance()
                text = click(reply.content, reply.emitentTags ?: emptyList()) {
                    onTagClicked?.invoke(it)
                }
            }
            // Tapping the preview container and tapping the count link both call the same show-all
            // callback with the parent comment.
            v.vRepliedComment.onClick {
                onShowAllRepliesComments?.invoke(item, pos)
            }
            v.ivRepliedCommentProfileImage.loadCircle(reply.creator.userPhoto, R.drawable.img_user_default, R.drawable.img_user_default)
            v.ivRepliedCommentProfileImage.onClick {
                onUserClicked?.invoke(reply.creator)
            }

            // For example, a total of 3 shows the show-all string formatted with 3, while a total
            // of 1 hides the link and drops its listener.
            if (totalReplies > 1) {
                ViewUtils.visible(v.tvRepliedCommentCount)
                v.tvRepliedCommentCount.text = v.tvRepliedCommentContent.context.getString(R.string.COMMUNITY_POST_REPLIES_COMMENT_SHOW_ALL, totalReplies)
                v.tvRepliedCommentCount.onClick {
                    onShowAllRepliesComments?.invoke(item, pos)
                }
            } else {
                ViewUtils.gone(v.tvRepliedCommentCount)
                v.tvRepliedCommentCount.removeOnClick()
            }

            v.rvRepliedCommentBadge?.apply {
                setRecycledViewPool(viewPool)
                ViewUtils.setupHorizontalRecyclerView(this,AdaCommunityBadge().withBadges(reply.creator.badges))
            }
        } else {
            ViewUtils.gone(v.tvRepliedCommentCount)
            v.tvRepliedCommentCount.removeOnClick()
            v.vRepliedComment.removeOnClick()
            ViewUtils.gone(v.vRepliedComment)
        }
    }

    /**
     * Five placeholder rows using the loader layout above.
     */
    override fun loadingItemCount(): Int {
        return 5
    }
}
