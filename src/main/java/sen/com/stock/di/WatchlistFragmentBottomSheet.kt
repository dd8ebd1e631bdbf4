/*
 * Bottom sheet base that fetches the watchlist component from the application object and passes it
 * to subclasses through injectComponent, throwing when the application lacks that provider.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenFragmentBottomSheet

abstract class WatchlistFragmentBottomSheet : BrasarenFragmentBottomSheet() {
    abstract fun injectComponent(component: WatchlistComponent)

    override fun initInjector() {
        if (requireActivity().application !is WatchlistComponentProvider) {
            throw Exception("Make application implement WatchlistComponentProvider")
        }
        injectComponent((requireActivity().application as WatchlistComponentProvider).provideWatchlistComponent())
    }
}
