/*
 * Screen callbacks the presenter uses to move through loading, carpet play, claiming, results and
 * navigation.
 */
package sen.com.bonus.pages.playBonusGeneric

import android.os.Bundle

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.base.network.objects.NavigationPayload

interface PlayBonusGenericView : BaseView {

    fun toNextPage(navigation: NavigationPayload<Bundle>)

    fun successLoadData()
    fun failedLoadData()
    fun showLoadingData()
    fun showClaimingBonus()
    fun showCarpet()
    fun showNoPlayingChance() // Chance = 0
    fun successClaimBonus()
    fun failedClaimBonus(message: String)

    fun performLeftAnimation()
    fun performCenterAnimation()
    fun performRightAnimation()
    fun resetPlay()

    /**
     * Coin result: the quantity arrives already joined with the asset id.
     */
    fun showBonusResult(bonusName:String, bonusQuantity: String, iconUrl: String?, canPlay: Boolean)
    /**
     * Stock result: the code arrives without its prefix, along with the lot count.
     */
    fun showBonusResult(bonusName:String, bonusCode: String, bonusQuantity: Int, iconUrl: String?, canPlay: Boolean)
    /**
     * Mutual-fund result: the parsed amount.
     */
    fun showBonusResult(bonusName:String, bonusQuantity: Double, canPlay: Boolean)
}
