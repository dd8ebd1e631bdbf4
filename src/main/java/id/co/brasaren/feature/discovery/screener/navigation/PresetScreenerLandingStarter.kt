/*
 * Ties the generic Starter base to PresetScreenerLandingActivity by returning that class from
 * getClassToken, so callers reach the preset list through it.
 */
package id.co.brasaren.feature.discovery.screener.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.discovery.screener.pages.allPresetScreener.PresetScreenerLandingActivity

class PresetScreenerLandingStarter : Starter<PresetScreenerLandingActivity>() {

    override fun getClassToken(): Class<PresetScreenerLandingActivity> {
        return PresetScreenerLandingActivity::class.java
    }
}
