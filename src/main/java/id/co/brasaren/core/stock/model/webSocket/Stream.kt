/*
 * Lists the market data streams a subscription can target; each text equals its constant name.
 */
package id.co.brasaren.core.stock.model.webSocket

enum class Stream(val text: String) {
    ORDER_BOOK("ORDER_BOOK"),
    PRICE("PRICE"),
    TRADE("TRADE");
}
