/*
 * Groups onboarding pages under an optional title string, keeping the pages in declaration order.
 */
package sen.com.stock.utils

import androidx.annotation.StringRes
import sen.com.stock.R

enum class OnBoardGroup(
  @StringRes val title: Int? = null,
  vararg val items: OnBoardItem
) {
  /**
   * Auto trade shows the buy page first, then the sell page.
   */
  AUTO_TRADE(R.string.ON_BOARD_AUTO_TRADE_TITLE, OnBoardItem.ATO_BUY, OnBoardItem.ATO_SELL),
}
