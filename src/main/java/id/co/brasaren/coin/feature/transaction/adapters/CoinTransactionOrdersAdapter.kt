/*
 * Binds each CoinOrder to an order row, turning its status, side, prices, quantities and labels
 * into text and visibility. The type field is OPEN unless the caller sets it, and it decides
 * whether the update time is shown, so it has to be set before rows are bound. Optional views are
 * set to visible or gone on every bind, so a recycled row does not keep another order's label or
 * badge. BaseAdapter2 also takes a shimmer layout and a row count from this class.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.parseISODate
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.layout.coin.utils.coinFormatCurrencySymbol
import id.co.brasaren.base.layout.customView.Badge
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinOrder
import id.co.brasaren.core.coin.model.CoinOrderStatus
import id.co.brasaren.core.coin.model.CoinOrderType
import id.co.brasaren.core.coin.utils.CoinUtils

class CoinTransactionOrdersAdapter : BaseAdapter2<CoinOrder>(R.layout.coin_transaction_order_item) {

    var type: CoinOrderType = CoinOrderType.OPEN

    override fun onBindView(holder: BaseViewHolder, item: CoinOrder, pos: Int) {
        holder.v.apply {
            ViewUtils.visibleOrGone(type == CoinOrderType.HISTORY, findViewById(R.id.tvTime))
            val parent: LinearLayoutCompat = findViewById(R.id.vParent)
            parent.onClick {
                onItemClick?.invoke(item, pos)
            }
            // Empty or unknown status values are shown as "-"
            val status = item.status?.takeIf { it.isNotEmpty() }?.let {
                try {
                    CoinOrderStatus.valueOf(it)
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
            if (status != null) {
                findViewById<TextView>(R.id.tvStatus).text = status.title
            } else {
                findViewById<TextView>(R.id.tvStatus).text = "-"
            }

            // A null side is passed on as an empty string; the returned pair supplies the type
            // title and, through its side, the text color.
            val typePair = CoinUtils.TransactionTypePair.valueOf(value = item.side ?: "")
            findViewById<TextView>(R.id.tvType).text = typePair.title
            findViewById<TextView>(R.id.tvType).updateTextColor(BaseLayoutCoinUtils.getActionColor(typePair.side))
            findViewById<TextView>(R.id.tvCoins).text = item.assetId
            // A null priceLabel leaves tvBalance with null text instead of a formatted price.
            findViewById<TextView>(R.id.tvBalance).text = item.priceLabel?.let {
                it.coinFormatCurrencySymbol(item.currencySymbol ?: "",)
            }
            // ?.uppercase() capitalises the month abbreviation from the pattern and passes a null
            // parse result through as null text.
            findViewById<TextView>(R.id.tvTime).text =
                parseISODate(item.updatedAt, "MMM dd, yyyy, HH:mm")?.uppercase()

            // Shows filled quantity over total quantity, so 0.2 filled of 1 BTC reads "0.2 / 1
            // BTC".
            findViewById<TextView>(R.id.tvBalanceCoin).text = String.format(
                "%s / %s %s",
                item.quantityFilledLabel,
                item.quantityLabel,
                item.assetId,
            )

            // Only stop-loss and take-profit sells show the order label, which is read from the
            // same enum by side.
            if (item.side == CoinUtils.TransactionTypePair.SELL_STOP_LOSS.value || item.side == CoinUtils.TransactionTypePair.SELL_TAKE_PROFIT.value) {
                ViewUtils.visible(findViewById(R.id.tvOrderLabel))
                findViewById<TextView>(R.id.tvOrderLabel).apply {
                    text = CoinUtils.TransactionTypePair.valueOf(item.side ?: "").orderLabel
                }
            } else {
                ViewUtils.gone(findViewById(R.id.tvOrderLabel))
            }

            // A null advancedOrderLabel counts as empty and hides the view.
            if ((item.advancedOrderLabel ?: "").isNotEmpty()) {
                ViewUtils.visible(findViewById(R.id.tvCoinAdvancedOrderLabel))
                findViewById<TextView>(R.id.tvCoinAdvancedOrderLabel).apply {
                    text = item.advancedOrderLabel
                }
            } else {
                ViewUtils.gone(findViewById(R.id.tvCoinAdvancedOrderLabel))
            }

            // The bonus badge appears only when categoryType matches the REWARD value, ignoring
            // case.
            ViewUtils.visibleOrGone(
                item.categoryType.equals(other = BaseLayoutCoinUtils.CoinCategoryType.REWARD.value, ignoreCase = true),
                findViewById<Badge>(R.id.vBonusBadge),
            )
        }
    }

    /**
     * BaseAdapter2 takes the shimmer row layout and the count of 8 from these two overrides.
     */
    override fun loadingLayout(): Int = R.layout.coin_transaction_order_shimmer

    override fun loadingItemCount(): Int = 8
}
