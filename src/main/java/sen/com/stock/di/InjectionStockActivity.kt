/*
 * Base activity that injects a StockSubComponent taken from an Application implementing
 * StockSubComponentProvider. initInjector throws an Exception when the Application does not
 * implement it.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class InjectionStockActivity : BrasarenActivity() {
    override fun initInjector() {
        if (application !is StockSubComponentProvider) {
            throw Exception("Make application implement StockSubComponentProvider")
        }

        injectComponent((application as StockSubComponentProvider).provideStockSubComponent())
    }

    abstract fun injectComponent(component: StockSubComponent)
}
