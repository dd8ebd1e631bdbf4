/*
 * Lists the failure screens for a coin trade order, each bundling title, description and button
 * strings with an illustration drawable.
 */
package id.co.brasaren.base.layout.coin.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import id.co.brasaren.base.layout.coin.R

/**
 * In the constants shown, errCode stays null and the button is always the try-again string.
 */
enum class CoinOrderFailedType(
    val errCode: String? = null,
    @StringRes val title: Int,
    @StringRes val desc: Int,
    @DrawableRes val illustration: Int,
    @StringRes val btn: Int = R.string.TRY_AGAIN
) {
    GENERAL(
        title = R.string.COIN_TRANSACTION_TRADE_GENERAL_ERROR_TITLE,
        desc = R.string.COIN_TRANSACTION_TRADE_GENERAL_ERROR_DESC,
        illustration = R.drawable.ic_basket_coin,
        btn = R.string.TRY_AGAIN
    ),
    /**
     * Differs from GENERAL only in its connection-error texts and network illustration.
     */
    NETWORK(
        title = R.string.COIN_TRANSACTION_TRADE_CONNECTION_ERROR_TITLE,
        desc = R.string.COIN_TRANSACTION_TRADE_CONNECTION_ERROR_DESC,
        illustration = R.drawable.v3_illustration_network_error,
        btn = R.string.TRY_AGAIN
    ),
}
