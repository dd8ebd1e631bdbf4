/*
 * An activity base whose initInjector casts the Application to
 * CoinTransactionSubComponentProvider, creates a fresh subcomponent, and passes it to the
 * subclass. A non-provider Application raises ClassCastException, and per-feature scope lasts for
 * one activity instance.
 */
package id.co.brasaren.coin.feature.transaction.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionCoinTransactionActivity : BrasarenActivity() {

    override fun initInjector() {
        injectComponent(
            (application as CoinTransactionSubComponentProvider)
                .provideCoinTransactionSubComponentFactory()
                .create()
        )
    }

    abstract fun injectComponent(component: CoinTransactionSubComponent)
}
