/*
 * Callbacks the presenter drives: load success or failure, copying the code, and navigation to the
 * poster or claim page.
 */
package sen.com.bonus.pages.referralPrime

import id.co.brasaren.base.android.base.BaseView

interface ReferralPrimeView : BaseView {
    fun successLoadReferralCode(referralCode: String, referralLink: String?)
    fun failedLoadData(error: Throwable)
    fun copyReferralCode(referralCode: String)
    fun toReferralPosterPage()
    fun toClaimPage()
}
