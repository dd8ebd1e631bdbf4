/*
 * Adapter that shows badge icons, loaded from each BadgeModel's icon URL, in cell_badge cells.
 */
package id.co.brasaren.base.layout.adapters.community

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.layout.R
import id.co.brasaren.base.layout.adapters.community.model.BadgeModel
import id.co.brasaren.base.style.utils.findImageView

class AdaCommunityBadge(
    private val maxBadgeModel: Int = 3
) : BaseAdapter2<BadgeModel>(R.layout.cell_badge) {

    /**
     * A null list counts as empty, and only the first maxBadgeModel items are added. With the
     * default of 3, a list of five badges shows three. Returns itself for chaining.
     */
    fun withBadges(list: List<BadgeModel>?): AdaCommunityBadge {
        addItems((list ?: listOf()).take(maxBadgeModel))
        return this
    }

    override fun addItem(item: BadgeModel?) {
        // do nothing
    }

    override fun addItem(item: BadgeModel?, pos: Int) {
        // do nothing
    }

    override fun onBindView(holder: BaseViewHolder, item: BadgeModel, pos: Int) {
        // bind to view
        holder.v.findImageView(R.id.ivImage)?.load(item.iconUrl)
    }
}
