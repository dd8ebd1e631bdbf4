/*
 * Gathers coin-wide constants and enums: default quote currency and decimal places, user-state
 * keys, order and transaction types, sort orders, period filters, trending categories, currencies,
 * the trade version and withdraw/deposit filters. Most enums pair a backend value with a display
 * title, and several also carry a numeric side code held as a string.
 */
package id.co.brasaren.core.coin.utils

object CoinUtils {
    const val DEFAULT_QUOTE_CURRENCY = "IDR"

    class CoinKeys {
        companion object {
            /**
             * Defaults of 8 decimals for coin amounts and 0 for quote-currency amounts.
             */
            const val COIN_DECIMAL_POINT_DEFAULT = 8
            const val COIN_QUOTE_CURRENCY_DECIMAL_POINT_DEFAULT = 0
            const val USER_STATE_CONFIRMATION_CHECK_BOX = "TRANSACTION_CONFIRMATION_CHECK_BOX"
            const val USER_STATE_WITHDRAW_CONFIRMATION_CHECK_BOX = "WITHDRAW_CONFIRMATION_CHECK_BOX"
            const val COIN_CHART_SETTING_KEYS = "COIN_CHART_SETTING_KEYS"
        }
    }

    /**
     * side is the code "0" to "2" held as a String, not an Int.
     */
    enum class CoinOrderStatusType(val value: String, val title: String, val side: String) {
        ALL("ALL", "Semua", "0"),
        MATCHED("MATCHED", "Matched", "1"),
        CANCELED("CANCELED", "Canceled", "2")
    }

    /**
     * value matches the value of the corresponding TransactionType entry, e.g. STOP_LOSS maps to
     * "SELL_STOP_LOSS".
     */
    enum class TransactionRelationType(val label: String, val value: String) {
        STOP_LOSS("Stop Loss", "SELL_STOP_LOSS"),
        TAKE_PROFIT("Take Profit", "SELL_TAKE_PROFIT"),
        ORDER_PEMBELIAN("Order Pembelian", "BUY")
    }

    /**
     * Side codes run "0" to "4" in declaration order, with ALL as "0".
     */
    enum class TransactionType(val value: String, val title: String, val side: String) {
        ALL("ALL", "Semua", "0"),
        BUY("BUY", "Beli", "1"),
        SELL("SELL", "Jual", "2"),
        SELL_STOP_LOSS("SELL_STOP_LOSS", "Jual Stop Loss", "3"),
        SELL_TAKE_PROFIT("SELL_TAKE_PROFIT", "Jual Take Profit", "4")
    }

    /**
     * Extends TransactionType with flags. Only SELL_STOP_LOSS has isStopLoss true and only
     * SELL_TAKE_PROFIT has isTakeProfit true; both flags are false on every other entry.
     * orderLabel is empty except on those two.
     */
    enum class TransactionTypePair(
        val value: String,
        val title: String,
        val side: String,
        val isStopLoss: Boolean,
        val isTakeProfit: Boolean,
        val orderLabel: String
    ) {
        ALL(
            value = "ALL",
            title = "Semua",
            side = "0",
            isStopLoss = false,
            isTakeProfit = false,
            orderLabel = ""
        ),
        BUY(
            value = "BUY",
            title = "Beli",
            side = "1",
            isStopLoss = false,
            isTakeProfit = false,
            orderLabel = ""
        ),
        SELL(
            value = "SELL",
            title = "Jual",
            side = "2",
            isStopLoss = false,
            isTakeProfit = false,
            orderLabel = ""
        ),
        SELL_STOP_LOSS(
            value = "SELL_STOP_LOSS",
            title = "Jual Stop Loss",
            side = "3",
            isStopLoss = true,
            isTakeProfit = false,
            orderLabel = "Stop Loss"
        ),
        SELL_TAKE_PROFIT(
            value = "SELL_TAKE_PROFIT",
            title = "Jual Take Profit",
            side = "4",
            isStopLoss = false,
            isTakeProfit = true,
            orderLabel = "Take Profit"
        )
    }

    enum class CoinWatchListSort {
        NAME_ASC,
        NAME_DESC,
        PRICE_ASC,
        PRICE_DESC,
        PRICE_CHANGE_ASC,
        PRICE_CHANGE_DESC
    }

    /**
     * CUSTOM is the only entry with isShow false.
     */
    enum class PeriodType(val value: String, val title: String, val isShow: Boolean) {
        ALL("ALL", "Semua", true),
        TODAY("TODAY", "Hari Ini", true),
        WEEKS("WEEKS", "Minggu Ini", true),
        MONTH("MONTH", "Bulan Ini", true),
        CUSTOM("CUSTOM", "Custom", false)
    }

    /**
     * key holds a sort string, such as "vol_desc" for TOP_VOLUME.
     */
    enum class CoinDiscoveryTrendingCategory(
        val title: String,
        val key: String
    ) {
        TOP_VOLUME("Top Volume", "vol_desc"),
        TOP_GAINERS("Top Gainers", "price_change_desc"),
        TOP_LOSERS("Top Losers", "price_change_asc")
    }

    enum class CoinCurrency(val title: String) {
        IDR("IDR"),
        USDT("USDT"),
        USDC("USDC")
    }

    enum class CoinTradeVersion() {
        LITE, PRO;
        companion object {
            /**
             * Matches enum names exactly and case-sensitively, so "PRO" gives PRO while "pro" or
             * an unknown string gives null.
             */
            fun typeOf(type: String): CoinTradeVersion? {
                for (version in CoinTradeVersion.values()) {
                    if (version.name == type) return version
                }
                return null
            }
        }
    }

    enum class CoinWithdrawDepositPeriodType(
        val title: String
    ) {

        ALL("Semua"),
        TODAY("Hari Ini"),
        THIS_WEEK("Minggu Ini"),
        THIS_MONTH("Bulan Ini")
    }

    enum class CoinWithdrawDepositTrxType(
        val title: String
    ) {

        ALL("Semua"),
        WITHDRAWAL("Penarikan"),
        DEPOSIT("Deposit")
    }
}
