/*
 * When invoked, clears focus from the held view; a null view means nothing happens.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.view.View

class StopLossSpotlightFirstAction(private val etStopLossPrice: View?) : () -> Unit {
    override fun invoke() {
        etStopLossPrice?.clearFocus()
    }
}
