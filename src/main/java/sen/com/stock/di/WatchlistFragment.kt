package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenFragment

/**
 * Base fragment of watchlist
 * Every fragment to get DI access needs to extend [WatchlistFragment]
 * */
abstract class WatchlistFragment : BrasarenFragment() {
    /**
     * The fragment must be attached when this runs, or requireActivity() throws. The type check
     * replaces a bare ClassCastException with a setup message.
     */
    override fun initInjector() {
        if (requireActivity().application !is WatchlistComponentProvider) {
            throw Exception("Make application implement WatchlistComponentProvider")
        }

        injectComponent(
            (requireActivity().application
                    as WatchlistComponentProvider)
                .provideWatchlistComponent()
        )
    }

    abstract fun injectComponent(component: WatchlistComponent)
}
