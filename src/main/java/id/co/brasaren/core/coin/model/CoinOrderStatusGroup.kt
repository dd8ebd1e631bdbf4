/*
 * Splits orders into two groups, open and closed, each carried by a string value.
 */
package id.co.brasaren.core.coin.model

enum class CoinOrderStatusGroup(val value: String) {
    OPEN("OPEN"),
    CLOSED("CLOSED")
}
