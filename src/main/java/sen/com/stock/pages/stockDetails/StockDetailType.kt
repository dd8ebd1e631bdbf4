/*
 * Defines the three stock detail kinds, each pairing a string resource for its tab label with one
 * for its single-title label.
 */
package sen.com.stock.pages.stockDetails

import androidx.annotation.StringRes
import sen.com.stock.R

/**
 * The private constructor makes these nested objects the only subtypes, so a when over them can be
 * exhaustive.
 */
sealed class StockDetailType private constructor(
    @StringRes val stringTabId: Int, @StringRes val stringSingleTitleId: Int
){
    object Regular : StockDetailType(R.string.STOCK_DETAILS_REGULAR_TAB, R.string.STOCK_DETAILS_REGULAR_SINGLE)
    object MarginTrading : StockDetailType(R.string.STOCK_DETAILS_MT_TAB , R.string.STOCK_DETAILS_MT_SINGLE)
    object OneDayTrading : StockDetailType(R.string.STOCK_DETAILS_ODT_TAB , R.string.STOCK_DETAILS_ODT_SINGLE)
}
