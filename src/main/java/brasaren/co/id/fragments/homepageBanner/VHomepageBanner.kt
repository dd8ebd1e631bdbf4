/*
 * Defines the view callbacks for the homepage banner presenter: loading, failure and list display
 * for both carousels, closing an important banner by position, opening an action, and the
 * spotlight auto-scroll delay.
 */
package brasaren.co.id.fragments.homepageBanner

import id.co.brasaren.base.android.base.BaseView
import id.co.brasaren.core.user.model.CTA

interface VHomepageBanner : BaseView {

    /** Important Banner **/
    fun showLoadingImportant()
    fun failedImportantBannerLoadData(error: Throwable)
    fun showImportantBanner(sliders: List<CTA>)
    fun closeImportantBanner(pos: Int)

    /** Spotlight Banner **/
    fun showLoadingSpotlight()
    fun failedSpotlightBannerLoadData(error: Throwable)
    fun showSpotlightBanner(sliders: List<CTA>)


    fun toActionPage(action: String)

    fun showSpotlightBannerAutoScroll(slideDelay: Long)
}
