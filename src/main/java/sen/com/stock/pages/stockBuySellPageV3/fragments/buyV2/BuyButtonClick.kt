/*
 * Adapts an optional no-argument callback into a View click handler; a null callback makes clicks
 * do nothing.
 */
package sen.com.stock.pages.stockBuySellPageV3.fragments.buyV2

import android.view.View

internal class BuyButtonClick(private val onClick: (() -> Unit)?) :
    (View) -> Unit {

    override fun invoke(v: View) {
        onClick?.invoke()
    }
}
