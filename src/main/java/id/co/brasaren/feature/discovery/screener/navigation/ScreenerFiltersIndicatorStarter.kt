/*
 * Ties the generic Starter base to ScreenerFiltersIndicatorActivity by returning that class from
 * getClassToken, so callers reach the filters screen through this starter.
 */
package id.co.brasaren.feature.discovery.screener.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.discovery.screener.pages.screenerFilters.ScreenerFiltersIndicatorActivity

class ScreenerFiltersIndicatorStarter : Starter<ScreenerFiltersIndicatorActivity>() {

    override fun getClassToken(): Class<ScreenerFiltersIndicatorActivity> {
        return ScreenerFiltersIndicatorActivity::class.java
    }
}
