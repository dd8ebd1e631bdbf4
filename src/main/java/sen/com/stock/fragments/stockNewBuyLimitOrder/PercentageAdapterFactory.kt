/*
 * Singleton factory, usable as a no-argument function, that builds a fresh selection adapter on
 * every call instead of reusing one instance.
 */
package sen.com.stock.fragments.stockNewBuyLimitOrder

import id.co.brasaren.base.android.adapters.BrasarenSelectionMatchParentAdapter

internal object PercentageAdapterFactory : () -> BrasarenSelectionMatchParentAdapter {
    override fun invoke(): BrasarenSelectionMatchParentAdapter {
        return BrasarenSelectionMatchParentAdapter()
    }
}
