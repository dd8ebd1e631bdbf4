/*
 * Pairs each zero-fee display style with the layout resource it inflates.
 */
package id.co.brasaren.base.layout.coin.view

import androidx.annotation.LayoutRes
import id.co.brasaren.base.layout.coin.R

enum class ZeroTradingFeeType(@LayoutRes val layout: Int) {
    LABEL(R.layout.zero_trading_fee_label),
    BANNER(R.layout.zero_trading_fee_banner),
}
