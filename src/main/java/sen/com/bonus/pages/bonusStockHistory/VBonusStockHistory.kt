/*
 * Callbacks the bonus stock history presenter uses to drive its screen through loading, results,
 * errors and the empty state.
 */
package sen.com.bonus.pages.bonusStockHistory

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.BonusStock

interface VBonusStockHistory : BaseView {
    fun showLoadingData()
    fun successLoadData(results: ArrayList<BonusStock>)
    fun failedLoadData(message: String)
    fun showNoData(show: Boolean)
}
