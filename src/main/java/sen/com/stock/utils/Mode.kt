/*
 * Two list-editing modes, each carrying the string resource used as its title.
 */
package sen.com.stock.utils

import androidx.annotation.StringRes
import sen.com.stock.R

enum class Mode(@StringRes val title: Int) {
  ARRANGE(R.string.STOCK_WATCHLIST_ARRANGE_TITLE), DELETE(R.string.STOCK_WATCHLIST_DELETE_TITLE)
}
