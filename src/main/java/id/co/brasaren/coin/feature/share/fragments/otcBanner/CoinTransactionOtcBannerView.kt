/*
 * Callbacks the OTC banner view model uses to drive its screen.
 */
package id.co.brasaren.coin.feature.share.fragments.otcBanner

import id.co.brasaren.base.android.base.BaseView

interface CoinTransactionOtcBannerView : BaseView {
    fun showOtcBanner(show: Boolean)
    fun openOtcPage()
}
