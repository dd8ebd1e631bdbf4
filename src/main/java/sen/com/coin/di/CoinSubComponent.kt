/*
 * PerFeature subcomponent that injects ACoinDetails, created without arguments through its
 * factory.
 */
package sen.com.coin.di

import dagger.Subcomponent
import id.co.brasaren.base.core.di.PerFeature
import sen.com.coin.pages.coinDetails.ACoinDetails

@PerFeature
@Subcomponent
interface CoinSubComponent {
    @Subcomponent.Factory
    interface Factory {
        fun create(): CoinSubComponent
    }

    fun inject(aCoinDetails: ACoinDetails)
}
