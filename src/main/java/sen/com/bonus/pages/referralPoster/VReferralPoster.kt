/*
 * Callbacks that PReferralPoster drives on its screen: loading, load success or failure, scrolling
 * the carousel, and the four share actions that follow an analytics record.
 */
package sen.com.bonus.pages.referralPoster

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.engagement.repository.model.ReferralPoster

interface VReferralPoster : BaseView {

    fun showLoadingReferralPoster()
    fun successLoadReferralCode(referralCode: String)
    fun successLoadReferralPoster(list: List<ReferralPoster>)
    fun failedLoadData(error: Throwable)
    fun scrollToPos(position: Int)

    fun onShareViaFacebook()
    fun onShareViaInstagram()
    fun onShareViaWhatsapp()
    fun onShareViaOther()
}
