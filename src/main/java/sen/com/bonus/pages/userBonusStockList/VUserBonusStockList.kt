/*
 * Screen operations the presenter drives for the bonus stock list.
 */
package sen.com.bonus.pages.userBonusStockList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.BonusStock

interface VUserBonusStockList : BaseView {
    fun showLoadingBonus()
    fun successLoadBonus(results: ArrayList<BonusStock>)
    fun failedLoadBonus(message: String)

    /**
     * true swaps the list for the empty view; false does the reverse.
     */
    fun showNoBonus(show: Boolean)

    fun toAddBonusPage()
    fun showBonusFreeStockInfo(closeTime: String)
}
