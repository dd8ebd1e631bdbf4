/*
 * Supplies the Starter base with the HomeSearchActivity class object that it is parameterized by,
 * returned from getClassToken.
 */
package id.co.brasaren.feature.coinSearch.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.feature.coinSearch.pages.homeSearch.HomeSearchActivity

class CoinHomeSearchStarter : Starter<HomeSearchActivity>() {

    override fun getClassToken(): Class<HomeSearchActivity> {
        return HomeSearchActivity::class.java
    }
}
