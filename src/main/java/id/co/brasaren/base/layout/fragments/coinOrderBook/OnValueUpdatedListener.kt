package id.co.brasaren.base.layout.fragments.coinOrderBook

/**
 * Declares the callback, taking a Double amount, that
 * CoinTransactionTradingOrderBook.createFragment accepts.
 */
interface OnValueUpdatedListener {
    fun onOrderBookUpdate(amount: Double)
}
