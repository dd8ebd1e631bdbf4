/*
 * Carries an image resource id plus optional title and body text, either of which may be null.
 */
package id.co.brasaren.base.layout.stock.bottomsheet.chart

data class ChartEducationBottomSheetModel(
    val imageId: Int,
    val title: String?,
    val body: String?
)
