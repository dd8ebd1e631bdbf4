/*
 * Lets the banner presenter request navigation to mutual funds.
 */
package sen.com.fund.fragments.homeMutualFundAds

import id.co.brasaren.base.android.base.BaseView

interface VHomeMutualFundAds : BaseView {
  fun toMutualFundPage()
}
