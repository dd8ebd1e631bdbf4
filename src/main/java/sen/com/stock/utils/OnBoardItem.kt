/*
 * Pairs each onboarding page's title string with the layout resource inflated for that page.
 */
package sen.com.stock.utils

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import sen.com.stock.R

enum class OnBoardItem(
  @StringRes val title: Int,
  @LayoutRes val view: Int
) {
  ATO_BUY(R.string.ON_BOARD_AUTO_TRADE_BUY_TITLE, R.layout.f_onboard_auto_order_buy),
  ATO_SELL(R.string.ON_BOARD_AUTO_TRADE_SELL_TITLE, R.layout.f_onboard_auto_order_sell)
}
