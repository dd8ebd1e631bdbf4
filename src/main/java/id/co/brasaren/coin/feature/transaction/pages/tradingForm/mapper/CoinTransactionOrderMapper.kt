/*
 * Turns order-type items into list rows; for each kept item, its enum constant supplies the icon
 * and description, while the label, new flag and value come from the item itself.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingForm.mapper

import id.co.brasaren.base.layout.coin.utils.BaseLayoutCoinUtils.TypeOrder
import id.co.brasaren.coin.feature.transaction.pages.tradingForm.model.OrderTypeListItem
import id.co.brasaren.core.coin.model.coinTrade.CoinTransactionOrderTypeItem

// Keeps only market, limit and trailing stop order types
fun List<CoinTransactionOrderTypeItem>.toCoinTransactionOrderTypeItem(): List<OrderTypeListItem> =
    this.filter {
        it.value == TypeOrder.MARKET.value
                || it.value == TypeOrder.LIMIT.value
                || it.value == TypeOrder.TRAILING_STOP.value
    }.let { supported ->
        if (supported.isNotEmpty()) {
            supported.map {
                // This resolves to the private single-item overload below, because the receiver is
                // one item.
                it.toCoinTransactionOrderTypeItem()
            }
        } else {
            emptyList()
        }
    }

private fun CoinTransactionOrderTypeItem.toCoinTransactionOrderTypeItem(): OrderTypeListItem {
    // Enum valueOf matches constant names and throws IllegalArgumentException when no constant has
    // that name.
    return TypeOrder.valueOf(this.value).let {  type ->
        OrderTypeListItem(
            type.orderTypeImage,
            this.label,
            type.orderTypeDesc,
            this.isNew,
            this.value
        )
    }
}
