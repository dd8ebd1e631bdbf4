/*
 * Gives the navigation Starter the CoinModeSelectionActivity class token, so it can launch this
 * screen.
 */
package brasaren.co.id.pages.mode

import id.co.brasaren.base.navigation.Starter

class CoinModeSelectionStarter : Starter<CoinModeSelectionActivity>() {

    override fun getClassToken(): Class<CoinModeSelectionActivity> {
        return CoinModeSelectionActivity::class.java
    }
}
