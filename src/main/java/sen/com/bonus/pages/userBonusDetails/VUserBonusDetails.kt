/*
 * Receives each field of a user bonus from PUserBonusDetails, one call per field, with amounts as
 * Doubles and dates as raw strings.
 */
package sen.com.bonus.pages.userBonusDetails

import id.co.brasaren.base.android.base.BaseView

interface VUserBonusDetails : BaseView {
    fun showTitle(title: String)
    fun showImage(type: String)
    fun showCreatedDate(createdAt: String)
    fun showFundName(fundName: String)
    fun showTotal(amount: Double)
    fun showReturn(returns: Double)
    fun showLatestPrice(updatedAt: String)
    fun showTNC(bonusTnc: String)
}
