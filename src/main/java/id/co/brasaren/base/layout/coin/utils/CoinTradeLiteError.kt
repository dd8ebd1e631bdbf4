/*
 * Lists the validation errors of the lite trade form, each tied to one string resource shown as
 * its message.
 */
package id.co.brasaren.base.layout.coin.utils

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.coin.R

enum class CoinTradeLiteError(
    @StringRes val message: Int
) {
    ERROR_EMPTY_PORTFOLIO(R.string.COIN_TRANSACTION_TRADE_LITE_PORTFOLIO_EMPTY_ERROR),
    ERROR_NOT_ENOUGH_BALANCE_BUY(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_ENOUGH_BALANCE_BUY_ERROR),
    /**
     * A separate constant from the plain buy-balance error, with its own message.
     */
    ERROR_NOT_ENOUGH_BALANCE_BUY_NO_IDR(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_ENOUGH_BALANCE_BUY_NO_IDR_ERROR),
    ERROR_NOT_ENOUGH_BALANCE_SELL(R.string.COIN_TRANSACTION_TRADE_LITE_NOT_ENOUGH_BALANCE_SELL_ERROR),
    ERROR_MIN_QUANTITY(R.string.COIN_TRANSACTION_TRADE_LITE_MIN_QUANTITY_ERROR),
    ERROR_MAX_QUANTITY(R.string.COIN_TRANSACTION_TRADE_LITE_MAX_QUANTITY_ERROR),
    /**
     * Total limits are kept apart from the quantity limits above, each limit with its own message.
     */
    ERROR_MIN_TOTAL(R.string.COIN_TRANSACTION_TRADE_LITE_MIN_TOTAL_ERROR),
    ERROR_MAX_TOTAL(R.string.COIN_TRANSACTION_TRADE_LITE_MAX_TOTAL_ERROR)
}
