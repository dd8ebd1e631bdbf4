/*
 * The view contract for the global index list: loading, success with the indexes, failure with a
 * message, and an empty-state toggle.
 */
package sen.com.discovery.fragments.globalIndex.globalIndexList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.discovery.model.globalMarket.GlobalMarketIndex

interface VGlobalIndexList : BaseView {
    fun showNoData(show: Boolean)
    fun showLoadingData()
    fun successLoadData(data: List<GlobalMarketIndex>)
    fun failedLoadData(message: String)
}
