/*
 * Lists topic cards with one highlighted card, starting at position 0. Tapping another card moves
 * the highlight, rebinds both cards and calls onItemSelected. Tapping the highlighted card calls
 * onItemReselected and changes nothing. Highlighting means a primary stroke background and primary
 * title colour, set on every bind. Five loader rows are declared for the loading state.
 */
package id.co.brasaren.base.layout.adapters.community

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.loadFull
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.TopicModel

class AdaCommunityTopic : BaseAdapter2<TopicModel>(R.layout.cell_community_category) {
    var onItemReselected: ((TopicModel, Int) -> Unit)? = null
    var onItemSelected: ((TopicModel, Int) -> Unit)? = null
    override var loadingLayout: Int? = R.layout.cell_loader_community_category
    override fun loadingItemCount() = 5
    /**
     * Position 0 counts as selected before any tap, so the first card is highlighted from the
     * start.
     */
    private var selected = 0

    override fun onBindView(holder: BaseViewHolder, item: TopicModel, pos: Int) {
        holder.v.findViewById<FrameLayout>(R.id.vCardParent).onClick {
            // A reselect returns early, so no rows rebind and onItemSelected is not called.
            if (selected == pos) {
                onItemReselected?.invoke(item, pos)
                return@onClick
            }
            val before = selected
            selected = pos
            // Both rows rebind to swap styles. Example: selected 0, tap 3 gives row 0 a gray
            // stroke and text colour, and row 3 the primary stroke and colour.
            notifyItemChanged(before)
            notifyItemChanged(selected)
            onItemSelected?.invoke(item, pos)
        }
        holder.v.findViewById<TextView>(R.id.tvTitle).text = item.name
        // The background is chosen on each bind so a recycled card drops a stale highlight.
        holder.v.findViewById<ConstraintLayout>(R.id.vParent).background =
            ContextCompat.getDrawable(
                holder.v.findViewById<TextView>(R.id.tvTitle).context,
                if (pos == selected) R.drawable.bg_primary_stroke_rounded else R.drawable.bg_gray_light_stroke_rounded
            )
        holder.v.findViewById<TextView>(R.id.tvTitle).updateTextColor(
            if (pos == selected) R.color.colorPrimary else R.color.text
        )
        // Selection changes rebind rows, so this skips reloading when the ImageView already shows
        // this topic's icon. An empty ImageView always loads, so a null url still gets its placeholder.
        if (holder.v.findViewById<ImageView>(R.id.ivIcon).drawable == null ||
            holder.v.findViewById<ImageView>(R.id.ivIcon).getTag(R.id.ivIcon) != item.iconUrl) {
            // The url is stored before loading so the next bind of this view can compare against
            // it.
            holder.v.findViewById<ImageView>(R.id.ivIcon).setTag(R.id.ivIcon, item.iconUrl)
            holder.v.findViewById<ImageView>(R.id.ivIcon).loadFull(
                item.iconUrl,
                R.drawable.ic_placeholder_logo_error,
                R.drawable.ic_placeholder_logo
            )
        }
    }
}
