/*
 * Lists portfolio tab kinds, each holding two string resources, the tab resource in id and a
 * second title resource; entries carry no key.
 */
package id.co.brasaren.base.layout.stock.enum_

import androidx.annotation.StringRes
import id.co.brasaren.base.layout.stock.R

enum class StockPortoType(@StringRes val id: Int, @StringRes val title: Int) {
    REG(R.string.STOCK_DETAILS_REGULAR_TAB, R.string.STOCK_DETAILS_REGULAR_SINGLE),
    MT(R.string.STOCK_DETAILS_MT_TAB, R.string.STOCK_DETAILS_MT_SINGLE),
    DT(R.string.STOCK_DETAILS_ODT_TAB, R.string.STOCK_DETAILS_ODT_SINGLE)
}
