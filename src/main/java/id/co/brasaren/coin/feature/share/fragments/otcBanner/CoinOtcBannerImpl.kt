/*
 * Implements the platform OtcBanner hook for the coin feature. A single shared instance builds a
 * new banner fragment on each call and passes the asset code and entry point as arguments.
 */
package id.co.brasaren.coin.feature.share.fragments.otcBanner

import id.co.brasaren.base.android.base.BaseFragment
import id.co.brasaren.base.layout.platform.fragments.otc.OtcBanner
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CoinOtcBannerImpl @Inject constructor(): OtcBanner {
    override fun createFragment(assetCode: String?, entryPoint: String?): BaseFragment {
        return CoinTransactionOtcBannerFragment.newInstance(assetCode, entryPoint)
    }
}
