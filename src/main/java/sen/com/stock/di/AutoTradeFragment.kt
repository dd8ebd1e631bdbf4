/*
 * Fragment counterpart of AutoTradeActivity. initInjector reaches the Application through
 * requireActivity, so it must run only while the fragment is attached; otherwise requireActivity
 * throws.
 */
package sen.com.stock.di

import id.co.brasaren.base.core.bases.BrasarenFragment

abstract class AutoTradeFragment : BrasarenFragment() {

    override fun initInjector() {
        if (requireActivity().application !is AutoTradeComponentProvider) {
            throw Exception("Make application implement StockComponentProvider")
        }

        injectComponent(
            (requireActivity().application as AutoTradeComponentProvider).provideAutoTradeComponent()
        )
    }

    abstract fun injectComponent(component: AutoTradeComponent)
}
