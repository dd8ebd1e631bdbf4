/*
 * Lists the callbacks the play bonus presenter makes on its screen: load states, chance display,
 * carpet animations, claim states and the bonus result.
 */
package sen.com.bonus.pages.playBonus

import id.co.brasaren.base.android.base.BaseView

interface VPlayBonus : BaseView {
    fun showLoadingData()
    fun successLoadData()
    fun failedLoadData()

    fun showUserName(userName: String?)
    fun showChance(chance: Int)

    fun performRightAnimation()
    fun performLeftAnimation()
    fun performCenterAnimation()
    fun showNoPlayingChance()
    fun resetPlay()

    fun showClaimingBonus()
    fun successClaimBonus()
    fun failedClaimBonus(message : String)
    fun showBonusResult(bonusName: String, quantity: Double, canPlay: Boolean)


    /**
     * Receives the claimed bonus serialized to JSON.
     */
    fun toUserBonusPage(bonusInfo : String)
}
