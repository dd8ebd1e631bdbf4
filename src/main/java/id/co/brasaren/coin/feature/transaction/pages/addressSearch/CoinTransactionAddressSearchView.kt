/*
 * Callbacks the address search view model uses to drive its screen: loading first, then results
 * with a total, or an error.
 */
package id.co.brasaren.coin.feature.transaction.pages.addressSearch

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinAddress

interface CoinTransactionAddressSearchView : BaseView {
    fun showEmptyState(show: Boolean)
    fun showLoadingSearchAddress()
    fun successLoadSearchAddress(total: Int, results: ArrayList<CoinAddress>)
    fun failedLoadSearchAddress(error: Throwable)
}
