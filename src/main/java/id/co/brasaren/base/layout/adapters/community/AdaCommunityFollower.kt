/*
 * Binds community user rows: avatar, display name, a follow button and a nested badge list. The
 * button's look comes from two flags, following and isFollowing, and showFollow decides whether it
 * appears, so the owner should set showFollow and onFollowClicked before binding. Row clicks go to
 * the base adapter's onItemClick and follow clicks go to onFollowClicked, each with the bind-time
 * position.
 */
package id.co.brasaren.base.layout.adapters.community

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadCircle
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.android.utils.removeOnClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.ComUserModel
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.dp
import id.co.brasaren.base.style.utils.updateBackgroundDrawable

class AdaCommunityFollower : BaseAdapter2<ComUserModel>(R.layout.cell_community_follower) {

    /**
     * Every row's badge RecyclerView shares this pool, so badge cells are reused across rows.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    var onFollowClicked: ((ComUserModel, Int) -> Unit)? = null
    var showFollow: Boolean = false

    override fun onBindView(holder: BaseViewHolder, item: ComUserModel, pos: Int) {
        // bind to view
        holder.v.findViewById<ConstraintLayout>(R.id.vParent).apply {
            onClick {
                onItemClick?.invoke(item, pos)
            }
            // The row is enabled only when an item click handler exists; the listener is attached
            // either way.
            ViewUtils.enableIf(onItemClick != null, this)
        }

        holder.v.findViewById<ImageView>(R.id.ivImage).loadCircle(
            item.userPhoto,
            32.dp,
            32.dp,
            R.drawable.img_user_default,
            R.drawable.img_user_default)

        holder.v.findViewById<TextView>(R.id.tvUsername).text =
            "${item.name ?: item.username ?: "Investor Example"}"

        // The label depends on isFollowing only, while the click, colors and icon visibility below
        // also check following.
        holder.v.findViewById<TextView>(R.id.tvFollow).text =
            "${if (item.isFollowing) {"following"}else {"follow"}}"

        // follower
        ViewUtils.visibleOrGone(
            showFollow && !item.isMe,
            holder.v.findViewById<LinearLayout>(R.id.vFollow)
        )

        // button follow
        if (!item.following) {
            // Only a row whose following flag is false gets a follow click. Otherwise the listener
            // is removed, so a recycled view keeps no handler from an earlier item.
            holder.v.findViewById<LinearLayout>(R.id.vFollow).onClick {
                onFollowClicked?.invoke(item, pos)
            }
        } else {
            holder.v.findViewById<LinearLayout>(R.id.vFollow).removeOnClick()
        }

        // handle status follow
        holder.v.findViewById<LinearLayout>(R.id.vFollow).updateBackgroundDrawable(
            when {
                // following takes priority over isFollowing. For example, following false with
                // isFollowing true gives the grey stroke here and the secondary text color below.
                item.following -> R.drawable.bg_gray_light_stroke_rounded
                item.isFollowing -> R.drawable.bg_grey_stroke_rounded
                else -> R.drawable.bg_blue_stroke
            }
        )

        // Text follow
        holder.v.findViewById<TextView>(R.id.tvFollow).updateTextColor(
            when {
                item.following -> R.color.text_inactive
                item.isFollowing -> R.color.text_secondary
                else -> R.color.bluePrimary
            }
        )

        // icon follow
        ViewUtils.visibleOrGone(
            !item.following,
            holder.v.findViewById<ImageView>(R.id.ivFollow)
        )

        // The icon is hidden when following is true, so this drawable is visible only when
        // following is false.
        holder.v.findViewById<ImageView>(R.id.ivFollow).updateBackgroundDrawable(
            if (item.isFollowing) {
                R.drawable.ic_check_follow
            } else {
                R.drawable.ic_follow
            }
        )

        holder.v.findViewById<RecyclerView>(R.id.rvBadge)?.apply {
            setRecycledViewPool(viewPool)
            // Each bind creates a new badge adapter, which shows at most three badges by default.
            ViewUtils.setupHorizontalRecyclerView(
                this,
                AdaCommunityBadge().withBadges(item.badges)
            )
        }
    }
}
