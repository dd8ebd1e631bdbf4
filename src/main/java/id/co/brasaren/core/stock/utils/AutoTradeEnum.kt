package id.co.brasaren.core.stock.utils

/**
 * Groups the auto-trade constants and enums. Each enum has a companion lookup that returns null
 * instead of throwing for unknown text.
 */
object AutoTradeEnum {
    const val DATE_RANGE_PERIOD = 90

    enum class AutoTradeTransactionMode{
        NEW_ORDER,
        EDIT,
        CLONE;

        companion object {
            /**
             * Linear scan over the constants by exact, case-sensitive name: "EDIT" gives EDIT,
             * while "edit" gives null.
             */
            fun valueOf(name: String): AutoTradeTransactionMode? =
                values().find { it.name == name }
        }
    }

    /**
     * Each status string equals its constant's name, so looking up by status or by name gives the
     * same constant. The lookup compares the status field.
     */
    enum class OrderStatus(val status: String){
        OPEN("OPEN"),
        CANCELLED("CANCELLED"),
        EXPIRED("EXPIRED"),
        PAUSED("PAUSED"),
        CREATED("CREATED");

        companion object {
            fun valueOf(status: String) : OrderStatus? =
                values().find { it.status == status }
        }
    }

    enum class AutoTradeCriterion(val title: String) {
        PRICE("Harga"),
        BUY_ORDER_BOOK("Buy Order Book"),
        SELL_ORDER_BOOK("Sell Order Book");

        companion object {
            fun valueOf(name: String?): AutoTradeCriterion? =
                AutoTradeCriterion.values().find { it.name == name }
        }
    }

    enum class AutoTradeComparator(val title: String) {
        LTE("≤"),
        GTE("≥"),
        ERROR("-");

        companion object {
            fun valueOf(name: String?): AutoTradeComparator? =
                AutoTradeComparator.values().find { it.name == name }

        }
    }
}
