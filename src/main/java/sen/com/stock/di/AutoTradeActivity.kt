/*
 * Base activity that, in initInjector, gets the AutoTradeComponent from the Application and passes
 * it to the subclass's injectComponent. It throws an Exception unless the Application implements
 * AutoTradeComponentProvider.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenActivity

abstract class AutoTradeActivity : BrasarenActivity() {
    override fun initInjector() {
        if (application !is AutoTradeComponentProvider) {
            throw Exception("Make application implement StockComponentProvider")
        }

        injectComponent((application as AutoTradeComponentProvider).provideAutoTradeComponent())
    }

    abstract fun injectComponent(component: AutoTradeComponent)
}
