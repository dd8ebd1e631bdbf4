/*
 * Base activity that injects itself during initInjector from the shared coin subcomponent. The
 * subcomponent is obtained from the application as a CoinShareSubComponentProvider, and subclasses
 * decide what to inject in injectComponent.
 */
package id.co.brasaren.coin.feature.share.di

import id.co.brasaren.base.core.bases.BrasarenActivity
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

abstract class InjectionCoinShareActivity : BrasarenActivity() {

    override fun initInjector() {
        // When the application lacks the provider, the error is only logged, and the cast below
        // then throws ClassCastException.
        if (application !is CoinShareSubComponentProvider) {
            val exception = Exception("Make application implement CoinShareSubComponentProvider")
            val message = cleanPercentageToEscapeFormatter(null)
            if (LogWrapper.hasSetTag()) {
                Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(exception, message)
            } else {
                Timber.e(exception, message)
            }
        }
        injectComponent((application as CoinShareSubComponentProvider).provideCoinShareSubComponentFactory().create())
    }

    abstract fun injectComponent(component: CoinShareSubComponent)
}
