/*
 * Turns a StockRankedKeyStatistics review status into a string resource for its label and a color
 * resource for its text. Matching is exact on the status string; any other value, including null,
 * falls to the else branch.
 */
package sen.com.stock.utils

import id.co.brasaren.core.stock.model.stockDetails.StockRankedKeyStatistics
import sen.com.stock.R

fun StockRankedKeyStatistics.getReviewStatusName() = when (reviewStatus) {
    "BAD" -> R.string.STOCK_KEY_STAT_SECTOR_POPUP_STOCK_STATUS_BAD
    "GOOD" -> R.string.STOCK_KEY_STAT_SECTOR_POPUP_STOCK_STATUS_GOOD
    "AVERAGE" -> R.string.STOCK_KEY_STAT_SECTOR_POPUP_STOCK_STATUS_AVERAGE
    "VERY_GOOD" -> R.string.STOCK_KEY_STAT_SECTOR_POPUP_STOCK_STATUS_VERY_GOOD
    else -> R.string.STOCK_KEY_STAT_SECTOR_POPUP_STOCK_STATUS_UNKNOWN
}

/**
 * BAD and AVERAGE share one color.
 */
fun StockRankedKeyStatistics.getReviewStatusColor() = when (reviewStatus) {
    "BAD" -> R.color.text_secondary
    "GOOD" -> R.color.blueArdi
    "AVERAGE" -> R.color.text_secondary
    "VERY_GOOD" -> R.color.bluePrimary
    else -> R.color.text
}
