/*
 * Mutable holder for a transaction's type, price, qty and total, which default to an empty string
 * or 0.0, while inputPercentage defaults to null.
 */
package id.co.brasaren.core.coin.model

data class CoinTransactionTrackerData(
    var transactionType: String = "",
    var price: Double? = 0.0,
    var qty: Double? = 0.0,
    var total: Double? = 0.0,
    var inputPercentage: Double? = null,
)
