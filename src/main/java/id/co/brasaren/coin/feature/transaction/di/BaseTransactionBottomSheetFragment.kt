/*
 * A bottom-sheet base whose initInjector requires the host activity's Application to implement
 * CoinTransactionComponentProvider. It then hands that component to the subclass's
 * injectComponent; otherwise it throws.
 */
package id.co.brasaren.coin.feature.transaction.di

import id.co.brasaren.base.core.bases.BrasarenFragmentBottomSheet

abstract class BaseTransactionBottomSheetFragment : BrasarenFragmentBottomSheet() {

    override fun initInjector() {
        if (requireActivity().application !is CoinTransactionComponentProvider) {
            throw Exception("Make application implement CoinLearnComponentProvider")
        }

        injectComponent(
            (requireActivity().application as CoinTransactionComponentProvider).provideCoinTransactionComponent()
        )
    }

    abstract fun injectComponent(component: CoinTransactionComponent)
}
