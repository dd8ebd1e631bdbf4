/*
 * Lists recommended users in either a vertical or a horizontal layout, chosen by viewMode. Each
 * row shows a circular photo, a display name with fallbacks, a nested list of VERIFIED badges and
 * a formatted follower count. Row taps go to onItemClick, and taps on either the follow or the
 * following button go to onFollowButtonClicked. viewMode is read both when choosing the layout and
 * when setting up the badge list, so it should be set before rows are created.
 */
package id.co.brasaren.base.layout.adapters.community

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.emptyToNull
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.formatKMBT
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.ComUserModel
import id.co.brasaren.base.style.utils.ViewUtils

@Suppress("unused")
class AdaUserRecommendation : BaseAdapter2<ComUserModel>(R.layout.cell_user_recommendation) {
    /**
     * One callback serves both buttons, so the handler has to check the item's state to know which
     * action applies.
     */
    var onFollowButtonClicked: ((item: ComUserModel, position: Int) -> Unit)? = null
    override fun loadingLayout() = R.layout.cell_user_recommendation_loader
    override fun loadingItemCount() = 5
    var viewMode = VERTICAL

    override fun getItemLayout(viewType: Int): Int {
        // Only HORIZONTAL swaps the layout; any other value uses the layout passed to the
        // constructor.
        return if (viewMode == HORIZONTAL) return R.layout.cell_user_recommendation_horizontal
        else super.getItemLayout(viewType)
    }

    override fun onBindView(holder: BaseViewHolder, item: ComUserModel, pos: Int) {
        holder.v.findViewById<ImageView>(R.id.ivProfile).loadCircle(
            item.userPhoto,
            R.drawable.img_user_default,
            R.drawable.img_user_default
        )
        // Shows name, then username, then the default string, dropping to the next whenever
        // emptyToNull yields null.
        holder.v.findViewById<TextView>(R.id.tvUsername).text =
            item.name?.emptyToNull() ?: item.username?.emptyToNull()
                ?: holder.v.findViewById<TextView>(R.id.tvUsername).context.getString(R.string.DEFAULT_USER_NAME)
        // A fresh pool on each bind keeps the nested badge list from sharing recycled views with
        // other rows.
        holder.v.findViewById<RecyclerView>(R.id.rvBadge).setRecycledViewPool(
            RecyclerView.RecycledViewPool()
        )
        // The horizontal card uses setupRecyclerView and the vertical row uses
        // setupHorizontalRecyclerView. Both pass only badges whose requirement is "VERIFIED", and
        // null when the user has no badge list.
        if (viewMode == HORIZONTAL) {
            ViewUtils.setupRecyclerView(
                holder.v.findViewById<RecyclerView>(R.id.rvBadge),
                AdaCommunityBadge().withBadges(item.badges?.filter { it.requirement == "VERIFIED" })
            )
        } else {
            ViewUtils.setupHorizontalRecyclerView(
                holder.v.findViewById<RecyclerView>(R.id.rvBadge),
                AdaCommunityBadge().withBadges(item.badges?.filter { it.requirement == "VERIFIED" })
            )
        }
        // followerCount is shortened with formatKMBT before it is placed into the string resource.
        holder.v.findViewById<TextView>(R.id.tvFollowers).text =
            holder.v.findViewById<TextView>(R.id.tvFollowers).context.getString(R.string.COMMUNITY_USER_RECOMMENDATION_FOLLOWER_TEXT, item.followerCount.formatKMBT())
        holder.v.findViewById<ConstraintLayout>(R.id.vParent).onClick {
            onItemClick?.invoke(item, pos)
        }

        // The enabled state comes from item.following, while the visibility lines below use
        // isFollowing to show one button of the pair.
        ViewUtils.enableIf(!item.following,
            holder.v.findViewById<Button>(R.id.btnFollow),
            holder.v.findViewById<Button>(R.id.btnFollowing)
        )
        ViewUtils.visibleOrGone(item.isFollowing, holder.v.findViewById<Button>(R.id.btnFollowing))
        ViewUtils.visibleOrGone(!item.isFollowing, holder.v.findViewById<Button>(R.id.btnFollow))
        holder.v.findViewById<Button>(R.id.btnFollow).onClick {
            onFollowButtonClicked?.invoke(item, pos)
        }
        holder.v.findViewById<Button>(R.id.btnFollowing).onClick {
            onFollowButtonClicked?.invoke(item, pos)
        }
    }

    /**
     * Values for viewMode; a string outside these two takes the vertical layout and vertical badge
     * setup.
     */
    companion object {
        const val VERTICAL = "VERTICAL"
        const val HORIZONTAL = "HORIZONTAL"
    }
}
