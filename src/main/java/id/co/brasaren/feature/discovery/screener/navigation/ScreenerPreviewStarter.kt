/*
 * Ties the generic Starter base to ScreenerPreviewActivity by returning that class from
 * getClassToken, so callers reach the preview screen through it.
 */
package id.co.brasaren.feature.discovery.screener.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.discovery.screener.pages.screenerPreview.ScreenerPreviewActivity

class ScreenerPreviewStarter : Starter<ScreenerPreviewActivity>() {

    override fun getClassToken(): Class<ScreenerPreviewActivity> {
        return ScreenerPreviewActivity::class.java
    }
}
