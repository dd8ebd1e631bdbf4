/*
 * Lists the websocket request kinds; each constant carries a lowercase text form.
 */
package id.co.brasaren.core.stock.model.webSocket

enum class Type(val text: String) {
    SUBSCRIBE("subscribe"),
    UNSUBSCRIBE("unsubscribe"),
    TERMINATE("terminate");
}
