/*
 * Binds each CommunityItem to a grid cell, sets the image from a drawable resource and the name
 * from a string resource id, and reports taps on the cell through onItemClick with the item and
 * its position.
 */
package sen.com.coin.fragments.coinDetailsInfo

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateDrawable
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.core.coin.model.CommunityItem
import kotlinx.android.synthetic.main.cell_coin_community_item.view.*
import sen.com.coin.R

class AdaCoinCommunity: BaseAdapter2<CommunityItem>(R.layout.cell_coin_community_item) {

    override fun onBindView(
        holder: BaseViewHolder,
        item: CommunityItem,
        pos: Int
    ) {
        val v = holder.v

        v.ivImage.updateDrawable(item.imageRes)
        v.tvName.text = v.tvName.context.getString(item.name)

        v.vParent.onClick {
            onItemClick?.invoke(item, pos)
        }
    }
}
