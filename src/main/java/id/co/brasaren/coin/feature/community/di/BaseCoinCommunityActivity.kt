/*
 * Base activity that fetches the coin community Dagger component from the application and passes
 * it to the subclass through injectComponent. Injection throws if the application does not
 * implement CoinCommunityComponentProvider.
 */
package id.co.brasaren.coin.feature.community.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class BaseCoinCommunityActivity : BrasarenActivity() {
    override fun initInjector() {
        if (application is CoinCommunityComponentProvider) {
            injectComponent((application as CoinCommunityComponentProvider).provideCoinCommunityComponent())
        } else {
            throw Exception("Make application implement CoinCommunityComponentProvider")
        }
    }

    abstract fun injectComponent(component: CoinCommunityComponent)
}
