/*
 * Sub-product enum with a title and tag for each constant, plus a name lookup that yields null for
 * null or unknown input.
 */
package id.co.brasaren.core.stock.utils

object StockCommonEnum {

    enum class SubProduct(val title: String = "", val tag: String = "") {
        REGULAR("Regular", "regular"),
        MT("Margin", "margin_trading"),
        ODT("Day Trading", "day_trading");

        companion object {
            fun valueOf(name: String?): SubProduct? =
                values().find { it.name == name }
        }
    }
}
