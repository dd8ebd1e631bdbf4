/*
 * Lists the order kinds, each pairing a wire value with a display title.
 */
package id.co.brasaren.core.coin.model

enum class TransactionOrderType(val value: String, val title: String) {
    MARKET("MARKET", "Market Order"),
    LIMIT("LIMIT", "Limit Order"),
    TRAILING_STOP("TRAILING_STOP", "Trailing Stop")
}
