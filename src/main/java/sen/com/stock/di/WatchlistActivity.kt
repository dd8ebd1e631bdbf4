/*
 * Base activity whose initInjector fetches WatchlistComponent from an application implementing
 * WatchlistComponentProvider and hands it to injectComponent. It throws a plain Exception if the
 * application does not implement that interface.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class WatchlistActivity : BrasarenActivity() {

    override fun initInjector() {
        if (application !is WatchlistComponentProvider) {
            throw Exception("Make application implement WatchlistComponentProvider")
        }

        injectComponent(
            (application
                    as WatchlistComponentProvider)
                .provideWatchlistComponent()
        )
    }

    abstract fun injectComponent(component: WatchlistComponent)
}
