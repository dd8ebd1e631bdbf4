/*
 * Separates the two SLTP order kinds, each carrying a string key and string resource ids for its
 * name, its activation-price title and its percentage title.
 */
package id.co.brasaren.base.layout.stock.enum_

import id.co.brasaren.base.layout.stock.R

enum class SLTPOrderType(
    val key: String,
    val label: Int,
    val priceLabel: Int,
    val percentageLabel: Int
) {
    STOP_LOSS(
        key = "STOP_LOSS",
        label = R.string.STOCK_ATO_SLTP_STOP_LOSS,
        priceLabel = R.string.STOCK_STOP_LOSS_ACTIVATION_PRICE_TITLE,
        percentageLabel = R.string.STOCK_STOP_LOSS_LIMIT_LOSS_TITLE
    ),
    TAKE_PROFIT(
        key = "TAKE_PROFIT",
        label = R.string.STOCK_ATO_SLTP_TAKE_PROFIT,
        priceLabel = R.string.STOCK_TAKE_PROFIT_ACTIVATION_PRICE_TITLE,
        percentageLabel = R.string.STOCK_TAKE_PROFIT_TARGET_TITLE
    );

    companion object {
        /**
         * Matching on key is exact, so "stop_loss", "STOP LOSS" and null all give null.
         */
        fun getByKey(key: String?) = values().find { it.key == key }
    }
}
