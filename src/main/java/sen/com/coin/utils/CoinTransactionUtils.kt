/*
 * Defines the enums for coin trade forms: amount percentages, order types (market or limit) and
 * order sides (buy or sell), each carrying a label.
 */
package sen.com.coin.utils

import androidx.annotation.StringRes

import sen.com.coin.R

class CoinTransactionUtils {
    /**
     * `value` is the fraction of the amount, such as 0.75 for "75%". The declaration order is the
     * index order used by the percentage chips.
     */
    enum class Percentage(val value: Double, val title: String) {
        QUARTER(0.25, "25%"),
        HALF(0.5, "50%"),
        TRI_QUARTER(0.75, "75%"),
        FULL(1.0, "100%")
    }

    enum class TypeOrder(@StringRes val titleRes: Int) {
        MARKET(R.string.COIN_BUY_TYPE_ORDER_MARKET),
        LIMIT(R.string.COIN_BUY_TYPE_ORDER_LIMIT)
    }

    enum class OrderSide(@StringRes val titleRes: Int) {
        BUY(R.string.COIN_ORDER_SIDE_BUY),
        SELL(R.string.COIN_ORDER_SIDE_SELL)
    }
}
