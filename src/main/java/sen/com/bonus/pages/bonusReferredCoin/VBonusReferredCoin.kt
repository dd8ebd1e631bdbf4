/*
 * Contract the view model uses to drive the referred-coin screen through its loading, success,
 * failure and info states.
 */
package sen.com.bonus.pages.bonusReferredCoin

import id.co.brasaren.base.android.base.BaseView

interface VBonusReferredCoin : BaseView {
    fun showReferredCoinTerms()
    fun showLoadingBonus()
    fun successLoadBonus(matureIn: Int, matureProgress: Int)
    fun failedLoadBonus(message: String)
    fun showInfo()
}
