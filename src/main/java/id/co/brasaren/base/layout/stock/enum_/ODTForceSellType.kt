/*
 * Lists the forced-sell reasons by string key; getByKey returns null for a null or unmatched key.
 */
package id.co.brasaren.base.layout.stock.enum_

enum class ODTForceSellType(val key: String) {
    RATIO("RATIO"),
    CLOSE_MARKET("CLOSE_MARKET"),
    OPEN_MARKET("OPEN_MARKET"),
    OVERNIGHT_PORTFOLIO("OVERNIGHT_PORTFOLIO");

    companion object {
        fun getByKey(key: String?) = values().find { it.key == key }
    }
}
