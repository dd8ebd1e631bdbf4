/*
 * Callbacks PUserBonusList uses to drive the bonus list screen: load states, the totals panel, and
 * navigation to the referral, history and detail pages.
 */
package sen.com.bonus.pages.userBonusList

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.UserBonus

interface VUserBonusList : BaseView {
    fun failedLoadBonus(error: Throwable)
    fun showLoadingBonus()
    fun successLoadBonus(bonus: List<UserBonus>)
    fun toReferralPage()
    fun showBonusTotal(total: Double, returns: Double)
    fun toBonusHistoryPage()
    fun toBonusDetailsPage(data: String)
}
