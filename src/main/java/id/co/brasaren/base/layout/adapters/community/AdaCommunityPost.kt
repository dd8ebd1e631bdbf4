/*
 * Binds a RecyclerView list of community posts, choosing one of several cell layouts per post by
 * whether it carries news, a trade, a latest comment or a user recommendation. getItemViewType
 * picks a type, getItemLayout maps it to a layout, and onCreateViewHolder/onBindViewHolder send
 * user-recommendation rows to their own holder and every other row through BaseAdapter into
 * onBindView. onBindView fills the shared parts (header, content, images, votes) and then the
 * optional news, trade and comment blocks through the private setup helpers. Clicks are not
 * handled here: each one is passed to the matching nullable callback field, so a caller must
 * assign those fields for the clicks to do anything. setPosts replaces the list and uses DiffUtil
 * to animate the change.
 */
package id.co.brasaren.base.layout.adapters.community

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.click
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.format
import id.co.brasaren.base.android.formatMBT
import id.co.brasaren.base.android.getDp
import id.co.brasaren.base.android.relativeDate
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.loadRoundedCorner
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.ComUserModel
import id.co.brasaren.base.layout.adapters.community.model.CommentModel
import id.co.brasaren.base.layout.adapters.community.model.CreatorModel
import id.co.brasaren.base.layout.adapters.community.model.PostModel
import id.co.brasaren.base.layout.adapters.community.model.PostNewsModel
import id.co.brasaren.base.layout.adapters.community.model.TopicModel
import id.co.brasaren.base.layout.adapters.community.model.TradeModel
import id.co.brasaren.base.layout.adapters.community.utils.CommunityUtils
import id.co.brasaren.base.layout.customView.carouselView.CarouselView
import id.co.brasaren.base.layout.popup.BrasarenPopupImage
import id.co.brasaren.base.layout.popup.brasarenPopUpMenu.BrasarenPopUpMenu
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.base.style.utils.updateBackgroundDrawable
import org.joda.time.DateTime

class AdaCommunityPost : BaseAdapter<PostModel, AdaCommunityPost.VH>(R.layout.cell_post_normal) {

    /**
     * Callbacks receive the position captured when the row was bound, except the post up- and
     * down-vote callbacks, which work out the position again at click time; a null callback makes
     * that click do nothing.
     */
    var onDeleteClicked: ((PostModel, Int) -> Unit)? = null
    var onEditClicked: ((PostModel, Int) -> Unit)? = null
    var onButtonFollowClicked: ((ComUserModel, Int) -> Unit)? = null
    var onUserRecommendationClicked: ((ComUserModel, Int) -> Unit)? = null
    var onBookmarkClicked: ((PostModel, Int) -> Unit)? = null
    var onReportClicked: ((PostModel, Int) -> Unit)? = null
    var onUpVoteClicked: ((PostModel, Int) -> Unit)? = null
    var onDownVoteClicked: ((PostModel, Int) -> Unit)? = null
    var onTagClicked: ((String) -> Unit)? = null
    var onShareClicked: ((PostModel, Int) -> Unit)? = null
    var onTradeClicked: ((TradeModel, Int) -> Unit)? = null
    var onNewsClicked: ((PostNewsModel, Int) -> Unit)? = null
    var onFollowClicked: ((PostModel, Int) -> Unit)? = null
    var onLatestCommentUpVoteClicked: ((PostModel, CommentModel?, Int) -> Unit)? = null
    var onLatestCommentDownVoteClicked: ((PostModel, CommentModel?, Int) -> Unit)? = null
    var onTopicClicked: ((TopicModel, Int) -> Unit)? = null
    var onUserClicked: ((CreatorModel) -> Unit)? = null
    var username: String? = null

    /**
     * Shared by every nested RecyclerView this adapter sets up (image carousels, header badges,
     * comment badges), so their child views can be reused across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun createView(view: View, viewType: Int): VH = VH(view)

    class VH(val v: View) : RecyclerView.ViewHolder(v)

    val TYPE_NORMAL_W_COMMENT = 55
    val TYPE_NEWS = 56
    val TYPE_NEWS_W_COMMENT = 57
    val TYPE_TRADE = 58
    val TYPE_TRADE_W_COMMENT = 59
    val TYPE_USER_RECOMMENDED = 60
    val userRecommendationPos = 4

    /**
     * Checks run in order, so news outranks trade and both outrank a plain comment; e.g. a post
     * with news, a trade and a comment gets TYPE_NEWS_W_COMMENT and its trade gets no layout of
     * its own. userRecommendation() is only consulted when the post has none of the other three,
     * and a null item falls back to the base type.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position) ?: return super.getItemViewType(position)

        return when {
            item.hasNews() && item.hasComment() -> TYPE_NEWS_W_COMMENT
            item.hasNews() -> TYPE_NEWS
            item.hasTrade() && item.hasComment() -> TYPE_TRADE_W_COMMENT
            item.hasTrade() -> TYPE_TRADE
            item.hasComment() -> TYPE_NORMAL_W_COMMENT
            item.userRecommendation() -> TYPE_USER_RECOMMENDED
            else -> super.getItemViewType(position)
        }
    }

    /**
     * Any type not listed here, including the base type returned for plain posts, uses the base
     * adapter's layout.
     */
    override fun getItemLayout(viewType: Int): Int {
        return when (viewType) {
            TYPE_NEWS -> R.layout.cell_post_news
            TYPE_NEWS_W_COMMENT -> R.layout.cell_post_news_w_comment
            TYPE_NORMAL_W_COMMENT -> R.layout.cell_post_normal_w_comment
            TYPE_TRADE -> R.layout.cell_post_trade
            TYPE_TRADE_W_COMMENT -> R.layout.cell_post_trade_w_comment
            TYPE_USER_RECOMMENDED -> R.layout.cell_post_user_recommendation
            else -> super.getItemLayout(viewType)
        }
    }


    /**
     * Only the user-recommendation type gets its own holder here; every other type goes through
     * the base adapter, which ends up in createView and so produces a VH.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == TYPE_USER_RECOMMENDED) {
            return VHUserRecommendation(
                LayoutInflater.from(parent.context)
                    .inflate(getItemLayout(viewType), parent, false)
            )
        }

        return super.onCreateViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A user-recommendation holder with no item at its position falls through to the base
        // binding.
        if (holder is VHUserRecommendation && getItem(position) != null) {
            holder.bind(getItem(position)!!, onUserRecommendationClicked, onButtonFollowClicked)
        } else {
            super.onBindViewHolder(holder, position)
        }
    }


    /**
     * The diff must be computed against the old items before the list is cleared, and dispatched
     * only after the new posts are in place, so the change notifications describe the step from
     * old to new contents.
     */
    fun setPosts(posts: List<PostModel>) {
        val result = DiffUtil.calculateDiff(PostDiffCallback(items, posts))
        items.clear()
        items.addAll(posts)
        result.dispatchUpdatesTo(this)
    }

    // Stable ids are always enabled, whatever the caller asks for.
    override fun setHasStableIds(hasStableIds: Boolean) {
        super.setHasStableIds(true)
    }

    override fun getItemId(position: Int): Long {
        // The id is the item's hashCode, so an item whose hashCode changes is treated as a new
        // row, and a null item gets id 0.
        return items[position]?.hashCode()?.toLong() ?: 0
    }

    override fun onBindView(holder: VH, item: PostModel, pos: Int) {
        setupHeader(holder.v.findView(R.id.vHeader), item, pos)

        holder.v.findTextView(R.id.tvContent)?.run {
            // Empty content hides the text view, but the listeners and text below are still set.
            ViewUtils.visibleOrGone(item.content.isNotEmpty(), this)

            maxLines = 10
            movementMethod = LinkMovementMethod.getInstance()
            // click() builds the text, and the tags it marks call onTagClicked with the tag
            // string; LinkMovementMethod, set above, is what lets those spans receive touches.
            text = click(item.content, item.emitentTags ?: emptyList()) {
                onTagClicked?.invoke(it)
            }

            holder.v.findTextView(R.id.tvReadMore)?.run {
                onClick { onItemClick?.invoke(item, pos) }
            }

            // lineCount is only known after layout, so the read-more toggle is deferred until the
            // view has been laid out; it shows only when the content has more than 10 lines.
            post {
                ViewUtils.visibleOrGone(this.lineCount > 10, holder.v.findTextView(R.id.tvReadMore))
            }
        }

        holder.v.findViewById<CarouselView>(R.id.carouselImages)?.run {
            setRecycledViewPool(viewPool)
            setItems(item.images)
            onItemClicked {
                BrasarenPopupImage(holder.v.context)
                    .withImages(item.images)
                    .show()
            }
        }

        // A vote in progress (item.voting) greys the icon no matter which vote is active;
        // otherwise an active up vote is blue and an inactive one uses the secondary colour.
        holder.v.findImageView(R.id.ivUpVote)?.run {
            updateBackgroundDrawable(
                if (item.isUpVoted) {
                    R.drawable.ic_up_vote_active
                } else {
                    R.drawable.ic_up_vote_inactive
                }
            )
            updateTint(
                if (item.voting) {
                    R.color.text_inactive
                } else if (!item.isUpVoted) {
                    R.color.text_secondary
                } else {
                    R.color.bluePrimary
                }
            )

            onClick {
                val currentPos = holder.adapterPosition
                // adapterPosition counts the header row, which pos does not.
                if (currentPos != RecyclerView.NO_POSITION) onUpVoteClicked?.invoke(item, currentPos - headerCount())
            }
        }

        holder.v.findTextView(R.id.tvUpVote)?.run {
            text = item.upVoteCount.formatMBT()
            updateTextColor(
                if (item.voting) {
                    R.color.text_inactive
                } else if (item.isUpVoted) {
                    R.color.bluePrimary
                } else {
                    R.color.text_secondary
                }
            )
        }

        holder.v.findImageView(R.id.ivDownVote)?.run {
            updateBackgroundDrawable(
                if (item.isDownVoted) {
                    R.drawable.ic_down_vote_active
                } else {
                    R.drawable.ic_down_vote_inactive
                }
            )
            updateTint(
                if (item.voting) {
                    R.color.text_inactive
                } else if (item.isDownVoted) {
                    R.color.bluePrimary
                } else {
                    R.color.text_secondary
                }
            )

            // Same position rule as the up vote: the current adapter position minus headerCount(),
            // skipped while the row has no position.
            onClick {
                val currentPos = holder.adapterPosition
                if (currentPos != RecyclerView.NO_POSITION) onDownVoteClicked?.invoke(item, currentPos - headerCount())
            }
        }

        holder.v.findTextView(R.id.tvDownVote)?.run {
            text = item.downVoteCount.formatMBT()
            updateTextColor(
                if (item.voting) {
                    R.color.text_inactive
                } else if (item.isDownVoted) {
                    R.color.bluePrimary
                } else {
                    R.color.text_secondary
                }
            )
        }

        // Tapping the comment count or icon opens the post through onItemClick, the same callback
        // as read more.
        holder.v.findTextView(R.id.tvComment)?.run {
            text = item.commentsCount.formatMBT()
            onClick { onItemClick?.invoke(item, pos) }
        }

        holder.v.findImageView(R.id.ivComment)?.run {
            onClick { onItemClick?.invoke(item, pos) }
        }

        holder.v.findImageView(R.id.ivShare)?.run {
            onClick { onShareClicked?.invoke(item, pos) }
        }

        // Visibility is set before the hasComment check so a recycled row that last showed a
        // comment hides it for a post without one.
        ViewUtils.visibleOrGone(item.hasComment(), holder.v.findView(R.id.vLatestComment))
        if (item.hasComment()) {
            holder.v.findView(R.id.vLatestComment)?.run {
                setupComment(item, this, item.comments, pos)
            }

            holder.v.findTextView(R.id.tvCommentContent)?.run {
                onClick { onItemClick?.invoke(item, pos) }
            }

            // The badge adapter is rebuilt on every bind from the first comment's creator, the
            // same comment that setupComment shows.
            holder.v.findViewById<RecyclerView>(R.id.rvCommentBadge)?.run {
                setRecycledViewPool(viewPool)

                ViewUtils.setupHorizontalRecyclerView(
                    this,
                    AdaCommunityBadge().withBadges(
                        item.comments?.getOrNull(0)?.creator?.badges
                    )
                )
            }
        }

        ViewUtils.visibleOrGone(item.hasNews(), holder.v.findView(R.id.vNews))
        if (item.hasNews()) {
            holder.v.findView(R.id.vNews)?.run {
                // The !! expects news to be set whenever hasNews() returned true.
                val news = item.news!!

                setupNews(this, news)
                onClick {
                    onNewsClicked?.invoke(item.news!!, pos)
                }
            }
        }

        ViewUtils.visibleOrGone(item.hasTrade(), holder.v.findView(R.id.vTrade))
        // The action listener is cleared on every bind so a recycled row that last showed a trade
        // post doesn't keep its listener for a post without a trade.
        holder.v.findView(R.id.tvTradeAction)?.removeOnClick()
        if (item.hasTrade()) {
            holder.v.findView(R.id.vTrade)?.run {
                val trade = item.trade!!

                setupTrade(this, trade)
                holder.v.findView(R.id.tvTradeAction)?.run {
                    onClick {
                        // Reads item.trade again when clicked, so the callback receives whatever
                        // trade the post holds at that time.
                        item.trade?.let { trade ->
                            onTradeClicked?.invoke(trade, pos)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view is looked up optionally, so a layout without one of these ids simply skips that
     * part.
     */
    private fun setupHeader(vHeader: View?, item: PostModel, pos: Int) {
        vHeader?.findTextView(R.id.tvTopics)?.apply {
            text = item.topic?.name ?: ""
            ViewUtils.visibleOrGone(item.topic != null, this, vHeader.findView(R.id.vTopicSpace))

            // The topic click listener is only attached when the post has a topic.
            item.topic?.let { topic ->
                onClick { onTopicClicked?.invoke(topic, pos) }
            }
        }

        vHeader?.findViewById<RecyclerView>(R.id.rvBadge)?.run {
            setRecycledViewPool(viewPool)

            ViewUtils.setupHorizontalRecyclerView(
                this,
                AdaCommunityBadge().withBadges(item.creator.badges)
            )
        }

        vHeader?.findImageView(R.id.ivMenu)?.apply {
            onClick {
                // The popup's menu entries come from CommunityUtils.getPostMenu(item), and a
                // chosen entry is matched by id to one of four callbacks; an id that matches none
                // of them does nothing.
                BrasarenPopUpMenu(this)
                    .withMenus(CommunityUtils.getPostMenu(item))
                    .onItemClick {
                        when (it.id) {
                            CommunityUtils.MENU_BOOKMARK.id -> onBookmarkClicked?.invoke(item, pos)
                            CommunityUtils.MENU_REPORT.id -> onReportClicked?.invoke(item, pos)
                            CommunityUtils.MENU_EDIT.id -> onEditClicked?.invoke(item, pos)
                            CommunityUtils.MENU_DELETE.id -> onDeleteClicked?.invoke(item, pos)
                        }
                    }
                    .show()
            }
            // The menu is disabled while a bookmark or delete request for this post is running.
            ViewUtils.enableIf(!item.bookmarking && !item.deleting, this)
        }

        ViewUtils.visibleOrGone(item.isPinned, vHeader?.findImageView(R.id.ivPin))

        vHeader?.findTextView(R.id.tvUsername)?.apply {
          // Falls back from name to username to a default string, with empty strings skipped as
          // well as nulls; e.g. name "" and username "abc" shows "abc".
          text = item.creator.name?.emptyToNull() ?: item.creator.username?.emptyToNull() ?: vHeader.context.getString(R.string.DEFAULT_USER_NAME)

            onClick {
                onUserClicked?.invoke(item.creator)
            }
        }

        vHeader?.findImageView(R.id.ivProfile)?.apply {
            // A missing or empty photo URL loads the default avatar directly, without a size or
            // placeholder.
            if (item.creator.userPhoto.isNullOrEmpty()) {
                loadCircle(R.drawable.img_user_default)
            } else {
                loadCircle(
                    item.creator.userPhoto,
                    36.getDp(),
                    36.getDp(),
                    R.drawable.img_user_default,
                    R.drawable.img_user_default
                )
            }

            onClick {
                onUserClicked?.invoke(item.creator)
            }
        }

        vHeader?.findTextView(R.id.tvDate)?.apply {
            text = DateTime(item.createdAt).relativeDate("d MMMM yyyy")
        }

        // follow selects the check icon; following, a request in progress, greys the icon ahead of
        // either state.
        vHeader?.findImageView(R.id.ivFollow)?.apply {
            updateBackgroundDrawable(
                if (item.follow) {
                    R.drawable.ic_check_follow
                } else {
                    R.drawable.ic_follow
                }
            )

            updateTint(
                if (item.following) {
                    R.color.text_inactive
                } else if (item.follow) {
                    R.color.text_secondary
                } else {
                    R.color.bluePrimary
                }
            )
        }

        vHeader?.findTextView(R.id.tvFollow)?.run {
            text = if (item.follow) "following" else "follow"

            updateTextColor(
                if (item.following) {
                    R.color.text_inactive
                } else if (item.follow) {
                    R.color.text_secondary
                } else {
                    R.color.bluePrimary
                }
            )

            // While a follow request is in progress the label takes no clicks; the follow icon
            // above gets no click listener in this method.
            if (item.following) {
                removeOnClick()
            } else {
                onClick {
                    onFollowClicked?.invoke(item, pos)
                }
            }
        }
    }

    /**
     * Only the first comment in the list is shown. When it is null, the content text is not set,
     * the name falls back to a fixed placeholder, the date is built from a null time, and the vote
     * views are left as they are.
     */
    private fun setupComment(item: PostModel, vComment: View, comments: java.util.ArrayList<CommentModel>?, pos: Int) {
        val comment = comments?.getOrNull(0)

        vComment.findTextView(R.id.tvCommentContent)?.apply {
            movementMethod = LinkMovementMethod.getInstance()
            comment?.run {
                text = click(content, emitentTags ?: emptyList()) {
                    onTagClicked?.invoke(it)
                }
            }
        }

        vComment.findTextView(R.id.tvCommentName)?.apply {
            // Unlike the header, this fallback only skips null names, so an empty name is shown as
            // empty.
            text = comment?.creator?.name ?: comment?.creator?.username ?: "Investor Example"
        }

        vComment.findImageView(R.id.ivCommentProfileImage)?.apply {
            loadCircle(
                comment?.creator?.userPhoto,
                36.getDp(),
                36.getDp(),
                R.drawable.img_user_default,
                R.drawable.img_user_default
            )

            onClick { comment?.let { onUserClicked?.invoke(it.creator) } }
        }

        vComment.findTextView(R.id.tvCommentDate)?.apply {
            text = DateTime(comment?.createdAt).relativeDate("dd MMMM yyyy")
        }

        // votingComment on the post greys both comment vote controls, whichever vote is active.
        if (comment != null) {
            vComment.findTextView(R.id.tvCommentUpVote)?.run {
                text = comment.upVoteCount.formatMBT()
                updateTextColor(
                    if (item.votingComment) {
                        R.color.text_inactive
                    } else if (comment.isUpVoted) {
                        R.color.bluePrimary
                    } else {
                        R.color.text_secondary
                    }
                )
            }

            vComment.findImageView(R.id.ivCommentUpVote)?.run {
                updateBackgroundDrawable(
                    if (comment.isUpVoted) {
                        R.drawable.ic_up_vote_full_active
                    } else {
                        R.drawable.ic_up_vote_full_inactive
                    }
                )

                updateTint(
                    if (item.votingComment) {
                        R.color.text_inactive
                    } else if (comment.isUpVoted) {
                        R.color.bluePrimary
                    } else {
                        R.color.bluePrimarySoft
                    }
                )
            }

            // One click handler covers both the count and the icon, and passes the comment
            // together with the bound position.
            onClick(
                vComment.findTextView(R.id.tvCommentUpVote),
                vComment.findImageView(R.id.ivCommentUpVote),
            ) {
                onLatestCommentUpVoteClicked?.invoke(item, comment, pos)
            }

            vComment.findTextView(R.id.tvCommentDownVote)?.run {
                text = comment.downVoteCount.formatMBT()
                updateTextColor(
                    if (item.votingComment) {
                        R.color.text_inactive
                    } else if (comment.isDownVoted) {
                        R.color.bluePrimary
                    } else {
                        R.color.text_secondary
                    }
                )
            }

            vComment.findImageView(R.id.ivCommentDownVote)?.run {
                updateBackgroundDrawable(
                    if (comment.isDownVoted) {
                        R.drawable.ic_down_vote_full_active
                    } else {
                        R.drawable.ic_down_vote_full_inactive
                    }
                )

                updateTint(
                    if (item.votingComment) {
                        R.color.text_inactive
                    } else if (comment.isDownVoted) {
                        R.color.bluePrimary
                    } else {
                        R.color.bluePrimarySoft
                    }
                )
            }

            onClick(
                vComment.findImageView(R.id.ivCommentDownVote),
                vComment.findTextView(R.id.tvCommentDownVote),
            ) {
                onLatestCommentDownVoteClicked?.invoke(item, comment, pos)
            }
        }
    }

    /**
     * Only fills in image, title and source; visibility and the click listener are handled in
     * onBindView.
     */
    private fun setupNews(vNews: View, news: PostNewsModel) {
        vNews.findImageView(R.id.ivNewsImage)?.apply {
            loadRoundedCorner(news.imgUrl)
        }

        vNews.findTextView(R.id.tvNewsContent)?.apply {
            text = news.title
        }

        vNews.findTextView(R.id.tvNewsSource)?.apply {
            text = news.source
        }
    }

    private fun setupTrade(vTrade: View, trade: TradeModel) {
        vTrade.findTextView(R.id.tvTradeCode)?.apply {
            text = trade.tickerCode
        }

        vTrade.findTextView(R.id.tvTradePrice)?.apply {
            // The price is formatted with zero decimal places.
            text = trade.orderPrice.format(0)
        }

        vTrade.findTextView(R.id.tvTradeSide)?.apply {
            // Side "1" shows as BUY in blue and "2" as SELL in red; any other value hides the
            // whole trade block, which onBindView shows again through visibleOrGone on the next
            // bind of a post with a trade.
            when (trade.side) {
                "1" -> {
                    setText(R.string.BUY)
                    updateBackgroundDrawable(R.drawable.bg_blue_soft_left_round)
                    updateTextColor(R.color.bluePrimary)
                }
                "2" -> {
                    setText(R.string.SELL)
                    updateBackgroundDrawable(R.drawable.bg_red_soft_left_round)
                    updateTextColor(R.color.redPrimary)
                }
                else -> ViewUtils.gone(vTrade)
            }
        }

        vTrade.findTextView(R.id.tvTradeName)?.apply {
            text = trade.tickerName
        }
    }

}
