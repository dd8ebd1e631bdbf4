/*
 * Contract the prime banner presenter calls to toggle the banner and open its web view.
 */
package sen.com.payment.fragments.primeBanner

import id.co.brasaren.base.android.base.BaseView

interface PrimeBannerView : BaseView {
    fun showPrimeBanner(isShow: Boolean)
    fun openWebView()
}
