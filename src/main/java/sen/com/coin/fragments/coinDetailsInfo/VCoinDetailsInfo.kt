/*
 * Contract for showing loaded coin details or a load error.
 */
package sen.com.coin.fragments.coinDetailsInfo

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinDetails

interface VCoinDetailsInfo: BaseView {
    fun setupPage(coinDetail: CoinDetails)
    fun failedLoadCoinDetails(errorMessage: String)
}
