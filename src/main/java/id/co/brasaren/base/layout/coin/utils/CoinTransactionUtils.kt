/*
 * Holds the constant option sets for the coin trade form: preset fractions of an amount, trailing
 * delta percentages, buy or sell sides, and order types, each pairing a value with a display
 * title, a content description or string resource ids.
 */
package id.co.brasaren.base.layout.coin.utils

import id.co.brasaren.base.layout.coin.R

class CoinTransactionUtils {
    /**
     * Declaration order matters because the adapters fill from values(), so a clicked index 0 to 3
     * maps to QUARTER through FULL; value is a fraction, e.g. HALF holds 0.5 behind the 50% title.
     */
    enum class Percentage(
        val value: Double,
        val title: String,
        val contentDesc: String
    ) {
        QUARTER(
            value = 0.25,
            title = "25%",
            contentDesc = "btnPercentage25"
        ),
        HALF(
            value = 0.5,
            title = "50%",
            contentDesc = "btnPercentage50"
        ),
        TRI_QUARTER(
            value = 0.75,
            title = "75%",
            contentDesc = "btnPercentage75"
        ),
        FULL(
            value = 1.0,
            title = "100%",
            contentDesc = "btnPercentage100"
        )
    }

    /**
     * Here value is the percent itself, 1.0 for the 1% title, not a fraction as in Percentage.
     */
    enum class TrailingDeltaPercentage(
        val value: Double,
        val title: String,
        val contentDesc: String
    ) {
        ONE_PERCENT(
            value = 1.0,
            title = "1%",
            contentDesc = "btnPercentage1"
        ),
        TWO_PERCENT(
            value = 2.0,
            title = "2%",
            contentDesc = "btnPercentage2"
        )
    }

    enum class OrderSide(val titleRes: Int) {
        BUY(titleRes = R.string.COIN_ORDER_SIDE_BUY),
        SELL(titleRes = R.string.COIN_ORDER_SIDE_SELL)
    }

    /**
     * value is a plain string code equal to the constant's name, and each type carries two string
     * resource ids, titleRes and orderDetailTypeLabelRes.
     */
    enum class TypeOrder(val value: String, val titleRes: Int, val orderDetailTypeLabelRes: Int) {
        MARKET(
            value = "MARKET",
            titleRes = R.string.COIN_BUY_TYPE_ORDER_MARKET,
            orderDetailTypeLabelRes = R.string.COIN_BUY_TYPE_ORDER_MARKET_LABEL
        ),
        LIMIT(
            value = "LIMIT",
            titleRes = R.string.COIN_BUY_TYPE_ORDER_LIMIT,
            orderDetailTypeLabelRes = R.string.COIN_BUY_TYPE_ORDER_LIMIT_LABEL
        ),
        TRAILING_STOP(
            value = "TRAILING_STOP",
            titleRes = R.string.COIN_BUY_TYPE_TRAILING_STOP,
            orderDetailTypeLabelRes = R.string.COIN_BUY_TYPE_TRAILING_STOP
        )
    }
}
