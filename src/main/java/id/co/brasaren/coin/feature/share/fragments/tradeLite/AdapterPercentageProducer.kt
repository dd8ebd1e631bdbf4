/*
 * Returns a new BrasarenCoinSelectionMatchParentAdapter on every call, as a no-argument function
 * object that can be passed wherever an adapter factory is expected.
 */
package id.co.brasaren.coin.feature.share.fragments.tradeLite

import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter

internal object AdapterPercentageProducer: () -> BrasarenCoinSelectionMatchParentAdapter {
    override fun invoke(): BrasarenCoinSelectionMatchParentAdapter {
        return BrasarenCoinSelectionMatchParentAdapter()
    }

}
