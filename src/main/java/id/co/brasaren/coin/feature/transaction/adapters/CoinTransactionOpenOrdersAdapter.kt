/*
 * Binds each open-order row. The order's side string is mapped to a TransactionTypePair, which
 * sets the type text, its colour and its accessibility description. The row also shows a
 * take-profit or stop-loss pill, an optional advanced-order label, price and quantity texts, and a
 * trash icon that appears only for pending or open orders. Row taps go to onItemClick and trash
 * taps go to onDeleteClick, both with the item and its position.
 */
package id.co.brasaren.coin.feature.transaction.adapters

import id.co.brasaren.base.android.base.BaseAdapter2
import id.co.brasaren.base.android.extentions.updateTextColor
import id.co.brasaren.base.android.isNullOrZero
import id.co.brasaren.base.android.utils.onClick
import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils
import id.co.brasaren.base.style.utils.ViewUtils
import id.co.brasaren.coin.feature.transaction.R
import id.co.brasaren.core.coin.model.CoinOrderPair
import id.co.brasaren.core.coin.model.CoinOrderStatus
import id.co.brasaren.core.coin.model.CoinOrderType
import id.co.brasaren.core.coin.utils.CoinUtils.TransactionTypePair
import kotlinx.android.synthetic.main.coin_transaction_open_order_item.view.*

class CoinTransactionOpenOrdersAdapter :
    BaseAdapter2<CoinOrderPair>(
        R.layout.coin_transaction_open_order_item
    ) {

    var type = CoinOrderType.OPEN

    // Receives the order and its adapter position when the trash icon is tapped. It is wired only
    // for PENDING or OPEN orders, and while null a tap does nothing.
    var onDeleteClick: ((CoinOrderPair, Int) -> Unit)? = null

    override fun onBindView(holder: BaseViewHolder, item: CoinOrderPair, pos: Int) {
        holder.v.apply {

            // The side must exactly match a TransactionTypePair constant name; a null side becomes
            // an empty string and, like any unknown name, makes valueOf throw
            // IllegalArgumentException.
            val pair = TransactionTypePair.valueOf(
                item.side.orEmpty()
            )
            tvType.text = pair.title
            tvType.updateTextColor(
                BaseLayoutCoinUtils.getActionColor(
                    pair.side
                )
            )

            // Only the buy side and the three sell sides set a description here; any other side
            // leaves it as it was.
            when (pair.side) {
                TransactionTypePair.BUY.side -> {
                    tvType.contentDescription = context?.getString(R.string.COIN_AUTOMATION_TXT_OO_BUY)
                }

                TransactionTypePair.SELL.side,
                TransactionTypePair.SELL_STOP_LOSS.side,
                TransactionTypePair.SELL_TAKE_PROFIT.side -> {
                    tvType.contentDescription =
                        context?.getString(R.string.COIN_AUTOMATION_TXT_OO_SELL)
                }
            }

            // The pill text comes from the matching pair's orderLabel. Its description is the
            // take-profit string when that label equals take-profit's label and the stop-loss
            // string otherwise.
            if (item.side == TransactionTypePair.SELL_STOP_LOSS.value ||
                item.side == TransactionTypePair.SELL_TAKE_PROFIT.value) {
                ViewUtils.visible(tvOrderLabel)
                val orderLabel = TransactionTypePair.valueOf(
                    item.side.orEmpty()
                ).orderLabel
                tvOrderLabel.text = orderLabel
                when {
                    orderLabel == TransactionTypePair.SELL_TAKE_PROFIT.orderLabel -> {
                        tvOrderLabel.contentDescription =
                            context?.getString(R.string.COIN_AUTOMATION_PILL_OO_TP)
                    }
                    else -> {
                        tvOrderLabel.contentDescription =
                            context?.getString(R.string.COIN_AUTOMATION_PILL_OO_SL)
                    }
                }
            } else {
                // Invisible keeps the pill's space so rows stay aligned, while the advanced label
                // below uses gone and frees its space.
                ViewUtils.invisible(tvOrderLabel)
            }

            if (item.advancedOrderLabel.orEmpty().isNotEmpty()) {
                ViewUtils.visible(tvCoinAdvancedOrderLabel)
                tvCoinAdvancedOrderLabel.text = item.advancedOrderLabel
            } else {
                ViewUtils.gone(tvCoinAdvancedOrderLabel)
            }

            // IDR puts the symbol before the price, for example "Rp10.000 " with a trailing space.
            // Other currencies put the code after it, for example "1.5 USDT".
            tvTotal.text =
                "${if (item.currency == "IDR") item.currencySymbol else ""}${item.priceLabel} ${if (item.currency != "IDR") item.currency else ""}"

            // A non-null, non-zero filled quantity gives "0.5 dari 2 BTC"; otherwise the text is
            // just "2 BTC".
            tvQuantity.text =
                "${if (!item.quantityFilled.isNullOrZero()) "${item.quantityFilledLabel} dari " else ""}${item.quantityLabel} ${item.assetId}"

            vParent.onClick {
                onItemClick?.invoke(item, pos)
            }

            // show delete button for pending or open orders
            if (CoinOrderStatus.valueOf(
                    item.status.orEmpty()
                ) == CoinOrderStatus.PENDING ||
                CoinOrderStatus.valueOf(
                    item.status.orEmpty()
                ) == CoinOrderStatus.OPEN
            ) {
                ViewUtils.visible(ivTrash)
                ivTrash.onClick {
                    onDeleteClick?.invoke(item, pos)
                }
            } else {
                // An invisible view takes no touches, so the listener set on an earlier bind
                // cannot fire.
                ViewUtils.invisible(ivTrash)
            }
        }
    }

    override fun loadingLayout() = R.layout.coin_transaction_open_order_shimmer

    // The loading state shows three rows of the shimmer layout instead of orders.
    override fun loadingItemCount(): Int = 3
}
