/*
 * When invoked, clears focus from the held view; a null view means nothing happens.
 */
package id.co.brasaren.coin.feature.transaction.pages.tradingFormBase

import android.view.View

class TakeProfitSpotlightFirstAction(private val etTakeProfitPrice: View?) : () -> Unit {
    override fun invoke() {
        etTakeProfitPrice?.clearFocus()
    }
}
