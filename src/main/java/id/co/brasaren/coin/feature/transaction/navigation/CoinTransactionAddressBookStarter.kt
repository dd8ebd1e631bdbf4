/*
 * Ties the Starter base to CoinTransactionAddressBookActivity: the generic argument and the Class
 * returned by getClassToken name it.
 */
package id.co.brasaren.coin.feature.transaction.navigation

import id.co.brasaren.base.navigation.Starter
import id.co.brasaren.coin.feature.transaction.pages.addressBook.CoinTransactionAddressBookActivity

class CoinTransactionAddressBookStarter : Starter<CoinTransactionAddressBookActivity>() {
    override fun getClassToken() = CoinTransactionAddressBookActivity::class.java
}
