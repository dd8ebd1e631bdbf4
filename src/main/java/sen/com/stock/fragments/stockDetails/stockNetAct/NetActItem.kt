/*
 * Holds one net activity row: a title, a percentage, a value and an optional color.
 */
package sen.com.stock.fragments.stockDetails.stockNetAct

import androidx.annotation.ColorInt

data class NetActItem(
    val title: String,
    val pct: Double,
    val value: Double,
    @ColorInt val color: Int?
)
