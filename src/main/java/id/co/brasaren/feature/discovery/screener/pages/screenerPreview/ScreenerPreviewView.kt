/*
 * Adds to the shared table view the callbacks for a successful save with id and name, a failed
 * save with a message, and opening a row's stock details.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerPreview

import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.feature.discovery.screener.pages.screenerTableViewActivity.ScreenerTableViewView

interface ScreenerPreviewView : ScreenerTableViewView {

    fun successUpsertScreener(id: Int, screenerName: String)

    fun failedUpsertScreener(message: String)

    fun toStockDetailsPage(screener: ScreenerRowHeader)
}
