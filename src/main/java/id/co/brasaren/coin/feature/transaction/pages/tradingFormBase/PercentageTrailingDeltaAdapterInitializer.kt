/*
 * Factory lambda that returns a newly constructed BrasarenCoinTrailingDeltaAdapter every time it
 * is invoked.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import id.co.brasaren.base.layout.coin.adapters.BrasarenCoinTrailingDeltaAdapter

val PercentageTrailingDeltaAdapterInitializer: () -> BrasarenCoinTrailingDeltaAdapter = {
    BrasarenCoinTrailingDeltaAdapter()
}
