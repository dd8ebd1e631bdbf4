/*
 * Extends the table view contract with a callback that opens an asset's detail page, carrying the
 * screener's name.
 */
package id.co.brasaren.feature.discovery.screener.pages.screenerDetails

import id.co.brasaren.base.layout.customView.screenerTableView.model.ScreenerRowHeader
import id.co.brasaren.feature.discovery.screener.pages.screenerTableViewActivity.ScreenerTableViewView

interface ScreenerDetailsView : ScreenerTableViewView {
    fun toAssetDetailsPage(screener: ScreenerRowHeader, screenerName: String)
}
