/*
 * Invoking it removes focus from the stop-loss view, if one was supplied.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.view.View

class StopLossSpotlightSecondAction(private val etStopLossPrice: View?) : () -> Unit {
    override fun invoke() {
        etStopLossPrice?.clearFocus()
    }
}
