/*
 * On onReady, reads the KEY_PREMIUM_STATE preference and asks for the banner to be shown only when
 * it is false; a banner click is routed to openWebView.
 */
package sen.com.payment.fragments.primeBanner

import id.co.brasaren.base.android.base.BasePresenter
import id.co.brasaren.base.storage.models.BrasarenPreference

import javax.inject.Inject

class PrimeBannerPresenter @Inject constructor(
    private val preference: BrasarenPreference
) : BasePresenter<PrimeBannerView>() {
    override fun onReady() {
        showPrimeBanner()
    }

    private fun showPrimeBanner() {
        val isNonPrime = !preference.getBoolean("KEY_PREMIUM_STATE")

        v.showPrimeBanner(isNonPrime)
    }

    private fun openNonPremium() {
        v.openWebView()
    }

    fun onBannerClicked() {
        openNonPremium()
    }
}
