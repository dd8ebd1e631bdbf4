/*
 * Fragment counterpart of the activity base. During initInjector it reaches the application
 * through the host activity, builds a fresh shared coin subcomponent and passes it to
 * injectComponent.
 */
package id.co.brasaren.coin.feature.share.di

import id.co.brasaren.base.core.bases.BrasarenFragment
import id.co.brasaren.base.logger.LogWrapper
import id.co.brasaren.base.logger.cleanPercentageToEscapeFormatter
import id.co.brasaren.base.logger.hasSetTag
import timber.log.Timber

abstract class InjectionCoinShareFragment : BrasarenFragment() {

    override fun initInjector() {
        // requireActivity throws IllegalStateException when the fragment is not attached, so
        // initInjector must run while attached.
        with(requireActivity()) {
            if (application !is CoinShareSubComponentProvider) {
                val exception = Exception("Make application implement CoinShareSubComponentProvider")
                val message = cleanPercentageToEscapeFormatter(null)
                if (LogWrapper.hasSetTag()) {
                    Timber.tag(with(LogWrapper) { LogWrapper.TAG }).e(exception, message)
                } else {
                    Timber.e(exception, message)
                }
            }
            // Each call creates a new subcomponent from the factory.
            injectComponent((application as CoinShareSubComponentProvider).provideCoinShareSubComponentFactory().create())
        }
    }

    abstract fun injectComponent(component: CoinShareSubComponent)
}
