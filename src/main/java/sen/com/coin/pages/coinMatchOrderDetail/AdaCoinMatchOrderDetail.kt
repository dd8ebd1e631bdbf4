/*
 * Binds one matched order per row: its date and time, a type label or bonus badge, quantity with
 * asset id, price and total. While a page loads, five rows of the loader layout are shown. Tapping
 * a row forwards the item and its position to onItemClick.
 */
package sen.com.coin.pages.coinMatchOrderDetail

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.core.coin.model.CoinOrder
import sen.com.coin.R
import sen.com.coin.utils.CoinUtils

class AdaCoinMatchOrderDetail: BaseAdapter2<CoinOrder>(R.layout.cell_coin_match_order_item) {

    override fun loadingLayout(): Int = R.layout.cell_coin_match_order_loader

    override fun onBindView(holder: BaseViewHolder, item: CoinOrder, pos: Int) {
        holder.v.apply {
            findViewById<TextView>(R.id.tvTimeDay).text = item.updatedAt.parseISODate()
            findViewById<TextView>(R.id.tvTimeHour).text = item.updatedAt.parseISODate("HH:mm")
            // A null side, or any value that is not an exact, case-sensitive constant name,
            // matches no type; the row then shows the raw side text.
            val type = safeValueOf<CoinUtils.TransactionType>(item.side)
            findViewById<TextView>(R.id.tvTypeOrder).text = type?.title ?: item.side.orEmpty()
            // Only BUY is colored primary; SELL, an unknown side and a null side are all red.
            findViewById<TextView>(R.id.tvTypeOrder).updateTextColor(if (type == CoinUtils.TransactionType.BUY) {
                R.color.brasarenPrimary
            } else {
                R.color.redPrimary
            })
            // Both views are hidden first so a recycled row never keeps the visibility of the
            // order it showed before.
            ViewUtils.gone(findViewById<TextView>(R.id.tvTypeOrder), findViewById<Badge>(R.id.vBonusBadge))
            // The case-insensitive match also treats a null category as not reward. For reward
            // rows, BUY shows only the badge and SELL shows only the bonus-sell text. Any other
            // type leaves both views hidden.
            if (item.categoryType.equals(BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, true)) {
                if (type == CoinUtils.TransactionType.BUY) {
                    ViewUtils.visible(findViewById<Badge>(R.id.vBonusBadge))
                    ViewUtils.gone(findViewById<TextView>(R.id.tvTypeOrder))
                } else if (type == CoinUtils.TransactionType.SELL) {
                    ViewUtils.visible(findViewById<TextView>(R.id.tvTypeOrder))
                    ViewUtils.gone(findViewById<Badge>(R.id.vBonusBadge))
                    findViewById<TextView>(R.id.tvTypeOrder).text = context.getString(R.string.COIN_BONUS_SELL_TEXT)
                }
            } else {
                // Non-reward rows always show the type label, whatever the side is.
                ViewUtils.visible(findViewById<TextView>(R.id.tvTypeOrder))
                ViewUtils.gone(findViewById<Badge>(R.id.vBonusBadge))
            }
            // Quantity label, then asset id, joined by a space, e.g. "0.5" and "BTC" give "0.5
            // BTC".
            findViewById<TextView>(R.id.tvAssetQuantity).text = String.format("%s %s", item.quantityLabel, item.assetId)
            // A null price label leaves the text empty; a missing currency symbol is passed as an
            // empty string.
            findViewById<TextView>(R.id.tvPrice).text = item.priceLabel?.coinFormatCurrencySymbol(item.currencySymbol ?: "")
            findViewById<TextView>(R.id.tvTotal).text = item.totalLabel?.coinFormatCurrencySymbol(item.currencySymbol ?: "")
            findViewById<LinearLayoutCompat>(R.id.vParent).onClick {
                // When no click handler is set, a tap does nothing.
                onItemClick?.invoke(item, pos)
            }
        }
    }

    override fun loadingItemCount(): Int = 5
}
