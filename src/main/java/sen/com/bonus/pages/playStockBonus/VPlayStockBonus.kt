/*
 * Declares the callbacks the play presenter drives: load and claim progress and failure states,
 * the three carpet animations, the claimed bonus result with its replay flag, and navigation to
 * the bonus stock list.
 */
package sen.com.bonus.pages.playStockBonus

import id.co.brasaren.base.android.base.BaseView

interface VPlayStockBonus : BaseView {
    fun showLoadingData()
    fun showUserName(userName: String?)
    fun showChance(chance: Int)
    fun showNoPlayingChance()
    fun successLoadData()
    fun failedLoadData()
    fun resetPlay()
    fun performRightAnimation()
    fun performLeftAnimation()
    fun performCenterAnimation()
    fun showClaimingBonus()
    fun successClaimBonus()
    fun failedClaimBonus(message: String)
    fun showBonusResult(bonusName: String, bonusCode: String, bonusQuantity: Int, iconUrl: String?, canPlay: Boolean)
    fun toUserBonusStockList()
}
