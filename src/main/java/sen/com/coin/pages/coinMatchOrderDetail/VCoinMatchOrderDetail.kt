/*
 * Callbacks for the matched-order screen: a loading, success and failure trio for each page, plus
 * two detail-page navigations.
 */
package sen.com.coin.pages.coinMatchOrderDetail

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.coin.model.CoinOrder

interface VCoinMatchOrderDetail: BaseView {
    fun showLoadingCoinOrderByAsset()
    fun successLoadCoinOrderByAsset(data: List<CoinOrder>)
    fun failedLoadCoinOrderByAsset(error: Throwable?)
    fun gotoOrderDetailPage(orderId: String)
    fun gotoAdvancedOrderDetailPage(advancedOrderId: String)
}
