/*
 * Ties the generic Starter base to ScreenerDetailsActivity by returning that class from
 * getClassToken, so callers reach the details screen through it.
 */
package id.co.brasaren.feature.discovery.screener.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.discovery.screener.pages.screenerDetails.ScreenerDetailsActivity

class ScreenerDetailsStarter : Starter<ScreenerDetailsActivity>() {

    override fun getClassToken(): Class<ScreenerDetailsActivity> {
        return ScreenerDetailsActivity::class.java
    }
}
