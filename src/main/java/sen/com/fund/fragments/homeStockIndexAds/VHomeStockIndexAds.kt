package sen.com.fund.fragments.homeStockIndexAds

import id.co.brasaren.base.android.base.BaseView

/**
 * Navigation callback the banner presenter calls after logging a click.
 */
interface VHomeStockIndexAds : BaseView {
    fun toIndexDetailPage()
}
