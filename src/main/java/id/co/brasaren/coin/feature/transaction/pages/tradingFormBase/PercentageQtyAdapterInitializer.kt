/*
 * Supplies a factory lambda; each invocation constructs a new, separate
 * BrasarenCoinSelectionMatchParentAdapter.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter

val PercentageQtyAdapterInitializer: () -> BrasarenCoinSelectionMatchParentAdapter = {
    BrasarenCoinSelectionMatchParentAdapter()
}
