/*
 * Binds a compact one-line row for a child order that shows only a stop-loss or take-profit label,
 * the trigger price in the order's currency, and the trigger percentage in parentheses. The label
 * comes from the order side, which is looked up safely, so an unknown side leaves the label blank
 * instead of failing. There are no status, date or action buttons here, and a tap on the row goes
 * to the inherited item-click callback. One shimmer row stands in while data loads.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import id.co.brasaren.base.android.extentions.safeValueOf
import id.co.brasaren.base.android.orDefault
import id.co.brasaren.base.android.toCoinCurrencyById
import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.utils.coinValueFormatPrefix
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinTransactionOrder
import id.co.brasaren.core.coin.utils.CoinUtils

class CoinTransactionChildOrdersRevampOneLineAdapter : BaseAdapter2<CoinTransactionOrder>(
    R.layout.coin_transaction_child_order_revamp_one_line_item
) {

    override fun onBindView(holder: BaseViewHolder, item: CoinTransactionOrder, pos: Int) {
        holder.v.run {
            val orderSide = safeValueOf<CoinUtils.TransactionTypePair>(item.side)

            findViewById<TextView>(R.id.tvType).apply {
                // Stop loss is checked first, so it wins if both flags hold. Any other side shows
                // an empty label, as does a missing side or one with no matching constant.
                text = if (orderSide?.isStopLoss == true)
                    "Stop Loss"
                else if (orderSide?.isTakeProfit == true)
                    "Take Profit"
                else
                    ""
            }

            // A missing currency or currency id falls back to IDR.
            findViewById<TextView>(R.id.tvPrice).apply {
                text = item.price?.triggerPriceLabel.toCoinCurrencyById(
                    item.currency?.id.orDefault("IDR")
                )
            }

            findViewById<TextView>(R.id.tvPercentage).run {
                // The prefix-formatted percentage is shown as "(value%)".
                text = "(${item.price?.triggerPercentageLabel.coinValueFormatPrefix()}%)"
            }

            findViewById<ConstraintLayout>(R.id.vParent).apply {
                onClick {
                    onItemClick?.invoke(item, pos)
                }
            }
        }
    }

    override fun loadingItemCount(): Int = 1

    override fun loadingLayout(): Int? = R.layout.coin_transaction_child_order_revamp_one_line_shimmer
}
