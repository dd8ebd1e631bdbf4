/*
 * Binds coin search results into rows and supplies a loader layout with 8 placeholder rows to
 * BaseAdapter2. Tapping a row goes to the base onItemClick, while tapping the trailing action icon
 * goes to onIconActionItemClick. Both callbacks receive the item and its position. Each item's
 * coinLabels list decides which of two badges show.
 */
package id.co.brasaren.base.layout.coin.adapters

import android.view.View
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.load
import id.co.brasaren.base.android.extentions.updateTint
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.R
import id.co.brasaren.base.layout.coin.model.CoinSearchModel
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.base.style.utils.findImageView
import id.co.brasaren.base.style.utils.findTextView
import id.co.brasaren.base.style.utils.findView

class CoinSearchAdapter : BaseAdapter2<CoinSearchModel>(R.layout.coin_search_item) {

    /**
     * Kept separate from onItemClick so the action icon can do something other than opening the
     * row.
     */
    var onIconActionItemClick: ((item: CoinSearchModel, position: Int) -> Unit)? = null

    /**
     * Number of placeholder rows built from loadingLayout while loading.
     */
    override fun loadingItemCount(): Int {
        return 8
    }

    override fun loadingLayout(): Int? {
        return R.layout.coin_search_item_loader
    }

    override fun onBindView(holder: BaseAdapter2.BaseViewHolder, item: CoinSearchModel, pos: Int) {
        with(holder.v) {
            findView(R.id.vParent)?.onClick {
                this@CoinSearchAdapter.onItemClick?.invoke(item, pos)
            }

            findImageView(R.id.ivImage)?.load(item.image)

            // Joins the asset and quote currency with a slash. For example, assetId "BTC" and
            // quoteCurrency "IDR" give "BTC/IDR".
            findTextView(R.id.tvTitle)?.text = buildString {
                append(item.assetId)
                append('/')
                append(item.quoteCurrency)
            }

            findTextView(R.id.tvDescription)?.text = item.name

            findImageView(R.id.ivAction)?.apply {
                // The click listener and tint are attached only when the icon is shown. The tint
                // is applied only if iconTintColor is non-null.
                if (item.showActionIcon) {
                    visibility = View.VISIBLE
                    load(item.iconActionRes)
                    onClick { onIconActionItemClick?.invoke(item, pos) }

                    item.iconTintColor?.let { color -> updateTint(color) }
                } else {
                    // INVISIBLE rather than gone keeps the icon's space in the row.
                    visibility = View.INVISIBLE
                }
            }

            // An empty list hides both badges. Otherwise each badge shows only if its label value
            // is in the list, so an item with both labels shows both badges.
            if (item.coinLabels.isEmpty()) {
                findView(R.id.zeroTradingLabel)?.let { ViewUtils.gone(it) }
                findView(R.id.vNewBadge)?.let { ViewUtils.gone(it) }
            } else {
                findView(R.id.zeroTradingLabel)?.let {
                    ViewUtils.visibleOrGone(item.coinLabels.contains(BaseLayoutCoinUtils.CoinLabelType.ZERO_TRADING_FEE.value), it)
                }
                findView(R.id.vNewBadge)?.let {
                    ViewUtils.visibleOrGone(item.coinLabels.contains(BaseLayoutCoinUtils.CoinLabelType.NEW_COIN.value), it)
                }
            }
        }
    }
}
