package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenFragment

/**
 * Base fragment of stock
 * Every fragment to get DI access needs to extend [StockFragment]
 * */
abstract class StockFragment : BrasarenFragment() {

    /**
     * requireActivity() throws IllegalStateException unless the fragment is attached. The type
     * check fails early with a setup message instead of a ClassCastException from the cast.
     */
    override fun initInjector() {
        if (requireActivity().application !is StockComponentProvider) {
            throw Exception("Make application implement StockComponentProvider")
        }

        injectComponent(
            (requireActivity().application
                    as StockComponentProvider)
                .provideStockComponent()
        )
    }

    abstract fun injectComponent(component: StockComponent)
}
