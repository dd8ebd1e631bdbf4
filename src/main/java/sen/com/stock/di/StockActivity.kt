/*
 * Base activity that obtains a StockComponent from the Application via StockComponentProvider in
 * initInjector and hands it to the subclass's injectComponent. It throws otherwise.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class StockActivity : BrasarenActivity() {
    override fun initInjector() {
        if (application !is StockComponentProvider) {
            throw Exception("Make application implement StockComponentProvider")
        }

        injectComponent((application as StockComponentProvider).provideStockComponent())
    }

    abstract fun injectComponent(component: StockComponent)
}
