/*
 * Callbacks that PBonusAds drives on FBonusAds: loading, the loaded or failed bonus, and referral
 * navigation.
 */
package sen.com.bonus.fragments.bonusAds

import id.co.brasaren.base.android.base.BaseView

interface VBonusAds : BaseView {
    fun showLoadingBonus()
    fun successLoadBonus(bonus: Double, coin: Int)
    fun failedLoadBonus(error: Throwable)
    fun toReferralPage()
}
