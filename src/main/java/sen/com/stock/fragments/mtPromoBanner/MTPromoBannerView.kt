/*
 * Callbacks the promo banner presenter uses to toggle loading and open a route.
 */
package sen.com.stock.fragments.mtPromoBanner

import id.co.brasaren.base.android.base.BaseView

interface MTPromoBannerView: BaseView {
    fun showLoading()
    fun hideLoading()
    fun openMTPage(routeName: String)
}
