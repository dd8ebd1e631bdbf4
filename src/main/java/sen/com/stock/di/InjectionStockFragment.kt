/*
 * Fragment version of StockSubComponent injection. initInjector uses requireActivity to reach the
 * Application, so it needs an attached activity, and it throws when StockSubComponentProvider is
 * not implemented.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class InjectionStockFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is StockSubComponentProvider) {
            throw Exception("Make application implement StockSubComponentProvider")
        }

        injectComponent(
            (requireActivity().application as StockSubComponentProvider).provideStockSubComponent()
        )
    }

    abstract fun injectComponent(component: StockSubComponent)
}
