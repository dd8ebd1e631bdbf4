/*
 * Shows expert updates as list rows with content, a date, a like count and like and share buttons.
 * The like button's icon and tint follow the item's `liked` flag. A spinner replaces the icon
 * while the item's `liking` flag is set. Taps are passed out by row position through the `onLiked`
 * and `onShared` callbacks, which the screen sets. The rows are only redrawn when the item objects
 * are changed and rebound.
 */
package sen.com.learn.pages.listExpertUpdate

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import id.co.brasaren.base.android.base.BaseAdapter
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.education.repository.model.ExpertUpdate
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import sen.com.learn.R

class ExpertUpdateAdapter :
    BaseAdapter<ExpertUpdate, ExpertUpdateAdapter.VH>(R.layout.cell_expert_update) {

    var onLiked: ((Int) -> Unit)? = null
    var onShared: ((Int) -> Unit)? = null

    override fun createView(view: View, viewType: Int): VH = VH(view)
    /**
     * Three placeholder rows built from `loadingLayout()` are requested while loading.
     */
    override fun loadingItemCount(): Int = 3
    override fun loadingLayout(): Int = R.layout.cell_loader_expert_update
    override fun onBindView(holder: VH, item: ExpertUpdate, pos: Int) {
        holder.tvContent.text = item.content
        // Shift the UTC timestamp to UTC+7 before formatting
        holder.tvDate.text =
            DateTime(item.createdAt, DateTimeZone.UTC).plusHours(7).toString("dd MMMM YYYY")
        holder.tvLike.text = item.totalLikes.toString()

        // The spinner and the like icon are never visible together: while `liking` is true only
        // the spinner shows.
        ViewUtils.visibleOrGone(item.liking, holder.progressLike)
        ViewUtils.visibleOrGone(!item.liking, holder.ivLike)
        // A tap is ignored once the item is liked or while a like request is in flight, so one
        // item cannot send two likes. `pos` is the position captured at bind time.
        holder.ivLike.onClick {
            if (!item.liked && !item.liking) onLiked?.invoke(pos)
        }
        holder.ivShare.onClick { onShared?.invoke(pos) }

        // For example, `liked = true` gives the filled icon tinted `colorPrimary`, and `false`
        // gives the outline icon in the inactive tab colour.
        holder.ivLike.updateDrawable(if (item.liked) R.drawable.v3_ic_like_filled else R.drawable.v3_ic_like_outline)
        holder.ivLike.updateTint(if (item.liked) R.color.colorPrimary else R.color.tab_color_inactive)
    }

    /**
     * Looks up each child view once when the holder is created, so binding only sets values.
     */
    class VH(v: View) : RecyclerView.ViewHolder(v) {
        val tvDate: TextView = v.findViewById(R.id.tvDate)
        val tvContent: TextView = v.findViewById(R.id.tvContent)
        val tvLike: TextView = v.findViewById(R.id.tvLike)
        val ivLike: ImageView = v.findViewById(R.id.ivLike)
        val progressLike: ProgressBar = v.findViewById(R.id.progressLike)
        val ivShare: ImageView = v.findViewById(R.id.ivShare)
    }

}
