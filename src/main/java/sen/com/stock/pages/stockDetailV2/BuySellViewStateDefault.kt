/*
 * A function object that returns a new BuySellButton.DataModel, built with the single argument
 * false, each time it is invoked.
 */
package sen.com.stock.pages.stockDetailV2

import id.co.brasaren.base.layout.customView.buySellButton.BuySellButton

private object BuySellViewStateDefault : () -> BuySellButton.DataModel {
    override fun invoke(): BuySellButton.DataModel {
        return BuySellButton.DataModel(
            false
        )
    }
}
