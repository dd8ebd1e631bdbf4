/*
 * Factory lambda that returns a newly constructed BrasarenCoinSelectionMatchParentAdapter every
 * time it is invoked.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinSelectionMatchParentAdapter

val PercentageTotalAdapterInitializer: () -> BrasarenCoinSelectionMatchParentAdapter = {
    BrasarenCoinSelectionMatchParentAdapter()
}
