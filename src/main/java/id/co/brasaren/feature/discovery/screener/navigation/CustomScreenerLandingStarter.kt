/*
 * Ties the generic Starter base to CustomScreenerLandingActivity by returning that class from
 * getClassToken, so callers can reach this screen through the starter.
 */
package id.co.brasaren.feature.discovery.screener.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.discovery.screener.pages.customScreener.landing.CustomScreenerLandingActivity

class CustomScreenerLandingStarter : Starter<CustomScreenerLandingActivity>() {

    override fun getClassToken(): Class<CustomScreenerLandingActivity> {
        return CustomScreenerLandingActivity::class.java
    }
}
