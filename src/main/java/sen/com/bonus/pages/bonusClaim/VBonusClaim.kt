/*
 * Lists the callbacks the bonus claim presenter makes on its screen: loading, success and failure
 * for the inquiry and for the claim, one result per stock-verification state, and opening the
 * terms or guide link.
 */
package sen.com.bonus.pages.bonusClaim

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.FreeFeeBonusInquiry
import id.co.brasaren.core.engagement.repository.model.UserBonus

interface VBonusClaim : BaseView {
    fun showLoadingBonus()
    fun successLoadBonus(freeFeeBonusInquiry: FreeFeeBonusInquiry)
    fun failedLoadBonus(message:String)

    fun showLoadingClaimBonus()
    fun successClaimBonus(userBonus: UserBonus?)
    fun failedClaimBonus(message: String)

    fun showStockKYCError()
    fun showUserNotStockKYC()
    fun showUserFailedKYC()
    fun showUserVerifyingKYC()
    fun toStockCarpetPage()
    fun showClaimFreeFeeBottomSheet()
    fun showTNC(tncLink:String)
    fun showHowToGet(howToGetLink: String)
}
