/*
 * Stream kinds for CoinSubscribe's stream field. Each text equals its constant's name.
 */
package id.co.brasaren.core.coin.model.websocket

enum class Stream(val text: String) {
    ORDER_BOOK("ORDER_BOOK"),
    PRICE("PRICE"),
    TRADE("TRADE")
}
