/*
 * Holds the optional image, title and body text for one intro pager page.
 */
package sen.com.stock.fragments.stockDayTradeIntro

data class StockBottomSheetViewPagerItem(
    val imageId: Int? = null,
    val title: String? = null,
    val body: String? = null
)
