/*
 * Holds fixed values for tracked-event properties, nested under the same feature groups as
 * PropertiesTrackerKey. Most are display-style strings sent verbatim, so their case, spacing and
 * language are part of the recorded value. Names are reused with different meanings. YES and NO
 * are "Y" and "N" at the top level but Booleans in CoinPayment.CoinDeposit, and ACTIVE appears as
 * "active", "ACTIVE" and "Active" in different places. The qualified path a caller uses therefore
 * decides both the type and the text it sends.
 */
package id.co.brasaren.core.coin.constants

object PropertiesTrackerValue {

    /**
     * Single-letter flags: code reading these values back must expect "Y" or "N" rather than true,
     * false or "Yes".
     */
    const val NO = "N"
    const val YES = "Y"
    const val ACTIVE = "active"
    const val DEACTIVE = "deactive"
    const val LIGHT = "LIGHT"
    const val DARK = "DARK"
    const val WATCHLIST = "watchlist"
    const val HIDDEN = "hidden"
    const val VISIBLE = "visible"
    /**
     * Same word as ACTIVE above but upper case. NOT_ACTIVE_UPPERCASE spells its opposite as two
     * words ("NOT ACTIVE") where DEACTIVE uses one ("deactive"), so the pair chosen fixes the
     * recorded format.
     */
    const val ACTIVE_UPPERCASE = "ACTIVE"
    const val NOT_ACTIVE_UPPERCASE = "NOT ACTIVE"
    /**
     * CoinPayment.CoinWithdraw.MY_PROFILE_PAGE repeats this exact text, so either constant records
     * the same page name.
     */
    const val PROFILE_PAGE = "My Profile Page"
    /**
     * Deposit.KRIPTO holds this identical text, so both constants send the same source value.
     */
    const val VALUE_SOURCE_APP = "Example Coin App"
    const val VALUE_STOCK_SOURCE_APP = "Example Equity App"
    const val VALUE_SUCCESS = "success"
    const val VALUE_FAILED = "failed"
    const val HOMEPAGE = "Homepage"

    object CoinDiscovery {
        const val VALUE_PAGE_NAME = "Discovery Page"
    }

    object CoinSearch {
        const val VALUE_PAGE_NAME = "Search Result Page"
        const val VALUE_SECTION_NAME_SEARCH_RESULT = "search_result"
        const val VALUE_SECTION_NAME_POPULAR = "popular"
        const val VALUE_SECTION_NAME_RECENT_SEARCH = "recent_search"
        /**
         * Equal to the top-level WATCHLIST value, so a section name and a general value recorded
         * with either constant cannot be told apart by text.
         */
        const val VALUE_SECTION_NAME_WATCHLIST = "watchlist"
    }

    object Deposit {
        const val KRIPTO = "Example Coin App"
        const val BUY_PAGE = "Buy Page"
    }

    object CoinPayment {
        object CoinWithdraw {
            const val TOP_WIDGET_DEPOSIT = "Deposit"
            const val TOP_WIDGET_HISTORY = "Riwayat"
            const val TOP_WIDGET_WITHDRAW = "Withdraw"
            const val BANK_SYSTEM_ERROR = "bank system error"
            const val WRONG_PIN = "wrong pin"
            const val INVALID_BANK_ACCOUNT = "invalid bank account"
            const val BTS_VERIFICATION_SUCCESS = "bts verification success"
            const val BTS_INCONSISTENT_NAME = "bts inconsistent name"
            const val DIFFERENT_NAME = "different name"
            const val BANK_WITHDRAWAL_CREATION_PAGE = "Bank Withdrawal Creation Page"
            const val PROFILE_DETAIL_PAGE = "Profile Details Page"
            const val MY_PROFILE_PAGE = "My Profile Page"
            const val DEFAULT = "default"
        }

        object CoinDeposit {
            const val VALUE_PAGE_NAME = "Deposit Page"
            /**
             * YES and NO here are the Booleans true and false, whereas the top-level YES and NO
             * are the strings "Y" and "N". Switching which one a caller references changes both
             * the value's type and what gets recorded.
             */
            const val YES = true
            const val NO = false
            const val DANA_KRIPTO = "Dana Kripto"
            const val DEPOSIT = "Deposit"
            const val HOMEPAGE_TOP_WIDGET_DANA_KRIPTO = "Homepage Top Widget - Dana Kripto"
            /**
             * "Deactive" and "Active" here are title case, while the top-level DEACTIVE and ACTIVE
             * are lower case, so the two groups never produce equal strings.
             */
            const val DEACTIVE = "Deactive"
            const val ACTIVE = "Active"
            const val BUY_PAGE = "Buy Page"
            const val KRIPTO_DEPOSIT_PAGE = "Kripto Deposit Page"
            const val INSTANT = "Instant"
            const val DEPOSIT_PAGE = "Deposit Page"
            const val HOMEPAGE_TOP_WIDGET_DEPOSIT = "Homepage Top Widget - Deposit"
            const val OTHER_METHOD = "Metode Lainnya"
        }
    }

    object CoinCommunity {
        object CoinReferral {
            const val VALUE_PAGE_NAME = "Referral Page"
        }
    }

    object CoinTransaction {
        object CoinTrading {
            const val ORDER_TYPE = "Order Type"
            const val LIMIT = "Limit"
            const val MARKET = "Market"
            const val BUY = "Buy"
            const val STOP_LOSS = "Stop Loss"
            const val BUY_ORDER = "Buy Order"
            const val SELL_ORDER = "Sell Order"
            const val CANCEL = "Cancel"
            const val CONFIRM = "Confirm"
            const val KRIPTO_BUY_LITE_PAGE = "Kripto Buy Order Lite Page"
            const val SELL = "Sell"
            const val TRADE_BUTTON = "trade button"
            const val SELL_PRICE = "Harga Jual"
            const val SELL_ORDER_PAGE = "Sell Order Page"
            const val TAKE_PROFIT_ORDER = "Take Profit Order"
            const val STOP_LOSS_ORDER = "Stop Loss Order"
            const val STOP_LOSS_TAKE_PROFIT = "Stop Loss / Take Profit"
            const val BUY_PRICE = "Harga Beli"
            const val TOTAL = "Total"
            const val TOTAL_TOOLTIP = "Total on Bottom Bar "
            const val DECREASE = "Decrease"
            const val INCREASE = "Increase"
            const val SKIP = "Skip"
            const val PRO_MODE = "Pro"
            const val LITE_MODE = "Lite"
            const val TOTAL_PERCENTAGE = "Total Percentage"
            const val TAKE_PROFIT_PRICE = "Take Profit Price"
            const val TAKE_PROFIT_PERCENTAGE = "Take Profit Percentage"
            const val TOTAL_COIN_PERCENTAGE = "Total Coin Percentage"
            const val STOP_LOSS_PRICE = "Stop Loss Price"
            const val STOP_LOSS_PERCENTAGE = "Stop Loss Percentage"
            const val BUY_ORDER_TPSL = "Buy Order with TP/SL"
            const val QTY = "Total Coin"
            const val BUY_ORDER_PAGE = "Buy Order Page"
        }

        object CoinStake {
            const val GROW_PAGE = "Grow Page"
            const val SEE_MORE = "Selengkapnya"
            const val STAKE_ADD = "Stake Add"
            const val STAKE_WITHDRAW = "Stake Withdraw"
            const val GROW_INPUT_PAGE = "Grow Input Page"
            /**
             * AVAILABLE and EMPTY are lower case while the other values in this group are title
             * case.
             */
            const val AVAILABLE = "available"
            const val EMPTY = "empty"
        }
    }
}
