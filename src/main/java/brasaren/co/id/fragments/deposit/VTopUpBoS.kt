/*
 * Screen contract the top-up presenter calls for page navigation, showing the buying-power list,
 * and reporting user-status loading progress.
 */
package brasaren.co.id.fragments.deposit

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.UserBuyingPower

interface VTopUpBoS : BaseView {

    fun toSubmitCoinKYCPage()
    fun toPaymentCoinDetailPage()
    fun setupBPList(bpList: ArrayList<UserBuyingPower>)
    fun showBuyingPower(bpList: ArrayList<UserBuyingPower>)
    fun showLoadUserStatus()
    fun successLoadUserStatus()
    fun failedLoadUserStatus(message: String)
}
