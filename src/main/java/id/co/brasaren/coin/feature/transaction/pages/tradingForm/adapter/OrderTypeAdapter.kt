/*
 * Binds order-type rows: each item's icon, title, description and new badge fill the shared item
 * layout, and a tap on the row passes the item and its position to the base adapter's click
 * callback.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm.adapter

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.model.OrderTypeListItem

class OrderTypeAdapter: BaseAdapter2<OrderTypeListItem>(R.layout.coin_transaction_adapter_item) {

    override fun loadingLayout(): Int? = R.layout.coin_search_item_loader

    /**
     * Eight rows of the loader layout are given to the base adapter for its loading state.
     */
    override fun loadingItemCount(): Int = 8

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: OrderTypeListItem, pos: Int) {
        holder.v.apply {
            findView(R.id.vParent)?.onClick {
                // Safe call: if no callback is set, the tap does nothing.
                onItemClick?.invoke(item,pos)
            }
            findView(R.id.vOrderTypeNewBadge)?.let {
                ViewUtils.visibleOrGone(item.showIsNewBadge,it)
            }
            findImageView(R.id.ivOrderTypeIcon)?.setImageResource(item.orderTypeIcon)

            findTextView(R.id.tvOrderTypeTitle)?.text = item.orderTypeTitle
            // The description is a string resource id resolved through the view's context, unlike
            // the title, which is already text.
            findTextView(R.id.tvOrderTypeDesc)?.text = context?.getString(item.orderTypeDesc)
        }
    }
}
