/*
 * Shows the user's saved screeners in a list, each row with its emoji-prefixed name and a count of
 * its filters. Tapping a row goes to the inherited onItemClick callback, while the more icon
 * reports the screener's id and name to the optional callback given at construction.
 */
package id.co.brasaren.feature.discovery.screener.pages.customScreener.adapter

import android.text.SpannableString
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.toHtmlEmoji
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.core.discovery.model.screener.UserScreener
import id.co.brasaren.feature.discovery.screener.R

class CustomScreenerItemAdapter (
    private val onBtnMoreClick:((id:Int,name:String)->Unit)? = null
) : BaseAdapter2<UserScreener>(R.layout.cell_custom_screener_item) {

    /**
     * While loading, five placeholder rows use the loader layout.
     */
    override fun loadingItemCount(): Int = 5

    override fun loadingLayout(): Int? = R.layout.cell_custom_screener_item_loader

    override fun onBindView(holder: BaseViewHolder, item: UserScreener, pos: Int) {
        holder.v.findTextView(R.id.tvItem)?.apply {
            text = SpannableString(item.emoji.toHtmlEmoji() + item.name)
        }
        // A null filter list counts as zero.
        val indicatorSum = item.userFilters.orEmpty().size
        holder.v.findTextView(R.id.tvItemDescription)?.text = holder.v.context.getString(R.string.CUSTOM_SCREENER_ITEM_INDICATOR_PLACEHOLDER,indicatorSum)
        holder.v.findImageView(R.id.ivMore)?.onClick {
            // A null name is passed on as an empty string.
            onBtnMoreClick?.invoke(item.id,item.name.orEmpty())
        }
        holder.itemView.onClick {
            onItemClick?.invoke(item,pos)
        }
    }


}
