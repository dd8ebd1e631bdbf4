/*
 * Callbacks the technical-analysis view model calls: it turns on the loading state, then calls
 * either the success or the failure callback with the fetched indicators.
 */
package sen.com.coin.fragments.coinTechnicalAnalysis

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinTechnicalIndicator

interface VCoinTechnicalAnalysis : BaseView {
    fun onSuccessGetData(data: CoinTechnicalIndicator)
    fun onFailedGetData(throwable: Throwable)
    fun showLoadingFull(show: Boolean)
}
