package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenFragmentBottomSheet

/**
 * Base fragment of bottom sheet in stock
 * Every bottom sheet fragment to get DI access needs to extend [StockFragmentBottomSheet]
 * **/
abstract class StockFragmentBottomSheet : BrasarenFragmentBottomSheet() {
    /**
     * This must run while the sheet is attached, or requireActivity() throws. If the application
     * lacks StockComponentProvider, it fails with a setup message rather than a cast error.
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
