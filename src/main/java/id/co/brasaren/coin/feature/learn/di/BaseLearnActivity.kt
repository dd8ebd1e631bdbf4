/*
 * Base activity that gets the learn component from the application and hands it to the subclass
 * for injection.
 */
package id.co.brasaren.coin.feature.learn.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class BaseLearnActivity : BrasarenActivity() {
    abstract fun injectComponent(component: CoinLearnComponent)

    override fun initInjector() {
        // Fails fast when the application cannot supply the component.
        if (application !is CoinLearnComponentProvider) {
            throw Exception("Make application implement CoinLearnComponentProvider")
        }
        injectComponent((application as CoinLearnComponentProvider).provideCoinLearnComponent())
    }
}
