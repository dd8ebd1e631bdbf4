/*
 * When invoked, clears focus from the take-profit view if one is present. It then calls the
 * fragment's openActivity with the key tutorial_coin_tpsl and a bundle naming the source page and
 * the asset id that the fragment's presenter returns.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.os.Bundle
import android.view.View

class TakeProfitSpotlightSecondAction(
    private val etTakeProfitPrice: View?,
    private val tradingFormFragment: CoinTransactionTradingFormBaseFragment
) : () -> Unit {
    override fun invoke() {
        etTakeProfitPrice?.clearFocus()
        tradingFormFragment.openActivity(
            "tutorial_coin_tpsl",
            Bundle().apply {
                putString("SOURCE", "Buy Page")
                putString(
                    "ASSET_CODE",
                    tradingFormFragment.presenter.getAssetIdValue()
                )
            }
        )
    }
}
