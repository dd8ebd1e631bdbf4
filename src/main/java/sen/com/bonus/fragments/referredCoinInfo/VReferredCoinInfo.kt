/*
 * Callbacks the view model uses to show or hide the coin notice.
 */
package sen.com.bonus.fragments.referredCoinInfo

import id.co.brasaren.base.android.base.BaseView

interface VReferredCoinInfo : BaseView {
    fun errorReferralCoinInfo()
    fun showReferralCoinInfo(coin: Int)
}
