/*
 * Declares the per-feature scoped Dagger subcomponent for the shared coin feature. It fills
 * @Inject members of the OTC banner and trade-lite fragments, their view models and the
 * trade-share activity. Instances come from the nested factory, which the application hands out
 * through CoinShareSubComponentProvider.
 */
package id.co.brasaren.coin.feature.share.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinTransactionOtcBannerFragment
import id.co.brasaren.coin.feature.share.fragments.otcBanner.CoinTransactionOtcBannerViewModel
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteFragment
import id.co.brasaren.coin.feature.share.fragments.tradeLite.CoinTradeShareLiteViewModel
import id.co.brasaren.coin.feature.share.pages.coinTradeLite.CoinTradeShareActivity

@PerFeature
@Subcomponent
interface CoinShareSubComponent {

    fun inject(fragment: CoinTransactionOtcBannerFragment)
    fun inject(vm: CoinTransactionOtcBannerViewModel)
    fun inject(fragment: CoinTradeShareLiteFragment)
    fun inject(vm: CoinTradeShareLiteViewModel)
    fun inject(activity: CoinTradeShareActivity)

    @Subcomponent.Factory
    interface Factory {
        fun create(): CoinShareSubComponent
    }
}
