/*
 * Names two order listings, open orders and history, with no values attached.
 */
package id.co.brasaren.core.coin.model

enum class CoinOrderType {
    OPEN, HISTORY
}
