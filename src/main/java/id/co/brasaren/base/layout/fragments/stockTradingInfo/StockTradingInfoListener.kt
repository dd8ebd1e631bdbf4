/*
 * Groups two callbacks: an updated amount, and the top bid and ask, each possibly null.
 */
package id.co.brasaren.base.layout.fragments.stockTradingInfo

object StockTradingInfoListener {

    interface OnValueUpdatedListener {

        fun onUpdate(amount: Double)
    }

    interface OnTopBidAndAskListener {
        fun onTopBidAndAsk(highestBid: Double?, lowestAsk: Double?)
    }
}
