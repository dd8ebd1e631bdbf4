/*
 * Actions for CoinSubscribe's stream_action field. Each text is the constant's name in lowercase.
 */
package id.co.brasaren.core.coin.model.websocket

enum class Type(val text: String) {
    SUBSCRIBE("subscribe"),
    UNSUBSCRIBE("unsubscribe"),
    TERMINATE("terminate")
}
