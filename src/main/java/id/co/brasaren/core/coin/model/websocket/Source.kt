/*
 * Values for CoinSubscribe's source field. Each text equals its constant's name.
 */
package id.co.brasaren.core.coin.model.websocket

enum class Source(val text: String) {
    COIN_DETAIL("COIN_DETAIL"),
    WATCHLIST("WATCHLIST")
}
