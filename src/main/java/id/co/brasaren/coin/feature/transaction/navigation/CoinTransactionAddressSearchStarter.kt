/*
 * Ties the Starter base to CoinTransactionAddressSearchActivity: both the generic argument and the
 * Class from getClassToken name this activity.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.addressSearch.CoinTransactionAddressSearchActivity

class CoinTransactionAddressSearchStarter : Starter<CoinTransactionAddressSearchActivity>() {
    override fun getClassToken() = CoinTransactionAddressSearchActivity::class.java
}
