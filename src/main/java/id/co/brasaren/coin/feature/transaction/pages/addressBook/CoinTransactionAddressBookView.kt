/*
 * Defines the screen callbacks that the address book view model calls to show page setup, missing
 * network, loading, paged address results or failures, empty lists, and the outcome of saving an
 * address.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressBook

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinAddress

interface CoinTransactionAddressBookView : BaseView {
    fun setupPage(networkName: String)
    fun showNoNetwork()
    fun showLoadingScreen()
    fun showLoadingCoinAddressByNetwork()
    fun successLoadCoinAddressByNetwork(data: List<CoinAddress>)
    fun failedLoadCoinAddressList(error: Throwable?)
    fun showEmptyAddressList()
    fun onSuccessSaveAddress()
    fun showFailedSaveAddress(message: String)
    fun showFailedHttpError(message: String)
}
