/*
 * Callback through which the banner learns whether the user is eligible.
 */
package sen.com.stock.fragments.mtEntryBanner

import id.co.brasaren.base.android.base.BaseView

interface MTEntryBannerView : BaseView {
    fun showEntryBanner(eligible: Boolean)
}
