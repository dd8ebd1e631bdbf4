/*
 * Lists the property keys attached to tracked events as string constants, nested by feature in
 * much the same shape as EventTrackerKey. The top-level constants are keys shared across features.
 * Nested groups repeat some of them under feature paths, for example "page_name", "asset_code" and
 * "result", and every copy with equal text yields the same key in the sent properties. As with the
 * event names, each value is inlined where used, so a changed string alters the key for all
 * callers after their next build.
 */
package id.co.brasaren.core.coin.constants

/**
 * name of Properties tracker
 */
object PropertiesTrackerKey {

    const val RESULT = "result"
    const val PAGE_NAME = "page_name"
    const val ASSET = "asset"
    const val ASSET_CODE = "asset_code"
    const val SIDE = "side"
    const val ENTRY_POINT = "entry_point"
    const val SOURCE_APP = "source_app"
    const val FUNNEL_SOURCE = "funnel_source"
    const val TAB_NAME = "tab_name"
    const val FAIL_REASON = "fail_reason"
    const val THEME = "theme"
    const val ACTION = "action"
    const val ACTIVE_ASSET = "active_asset"

    object CoinDiscovery {
        /**
         * Holds the same text as the event name EventTrackerKey.Discovery.CLICK_SEARCH_BAR but
         * lives among property keys, so the two constants are not interchangeable by purpose even
         * though their values match.
         */
        const val CLICK_SEARCH_BAR = "click_search_bar"
    }

    object CoinSearch {
        const val IS_SHOW_RESULT = "is_show_result"
        const val KEYWORD_TEXT = "keyword_text"
        const val SECTION_NAME = "section_name"
        /**
         * Same text as the top-level RESULT and CoinPayment.CoinDeposit.RESULT, so all three
         * produce one "result" key.
         */
        const val RESULT = "result"
        const val ASSET_CODE = "asset_code"
        const val FAILED_REASON = "failed_reason"
    }

    object Deposit {
        const val ASSET_CODE = "asset_code"
        const val PAGE_NAME = "page_name"
        /**
         * Named SOURCE but holds "source_app", the same text as the top-level SOURCE_APP and
         * CoinPayment.CoinDeposit.SOURCE.
         */
        const val SOURCE = "source_app"
    }

    object CoinPayment {
        object CoinWithdraw {
            const val WIDGET = "widget"
            const val TOP_WIDGET_NAME = "top_widget_name"
            const val STATUS = "status"
            const val ERROR_TYPE = "error_type"
            const val HAS_BANK_ACCOUNT = "has_bank_account"
        }

        object CoinDeposit {
            const val PAGE_NAME = "page_name"
            const val ASSET_CODE = "asset_code"
            const val SOURCE = "source_app"
            const val IS_OFFICE_HOUR = "is_office_hour"
            const val TOGGLE_STATUS = "toggle_status"
            /**
             * Keys in this group keep mixed case ("have_RDN", "Bank", "RDN_balance"). Keys
             * compared as strings are case-sensitive, so "bank" would be a different key from
             * BANK.
             */
            const val HAVE_RDN = "have_RDN"
            const val BANK = "Bank"
            const val AMOUNT_DEPOSIT = "amount_deposit"
            const val RDN_BALANCE = "RDN_balance"
            const val TAB_NAME = "tab_name"
            const val RESULT = "result"
            const val TOP_WIDGET_NAME = "top_widget_name"
        }
    }

    object CoinHome {
        const val USER_KYC_STATUS = "user_kyc_status"
        const val P2E_ICON_STATUS = "p2e_icon_status"
    }

    object CoinTransaction {
        object CoinTrading {
            /**
             * The text here is "order_type";
             * PropertiesTrackerValue.CoinTransaction.CoinTrading.ORDER_TYPE shares the constant
             * name but holds "Order Type", so importing the wrong one sends a different string.
             */
            const val ORDER_TYPE = "order_type"
            const val TOTAL_AMOUNT = "total_amount"
            const val HAS_STOP_LOSS = "has_stop_loss"
            const val STOP_LOSS_PRICE = "stop_loss_price"
            const val STOP_LOSS_TOGGLE = "stop_loss_toggle"
            const val STOP_LOSS_PERCENTAGE = "stop_loss_percentage"
            const val SECTION_INPUT = "section_input"
            const val INPUT_PERCENTAGE = "input_percentage"
            const val SECTION_INPUT_VALUE = "section_input value"
            const val HARGA_VALUE = "harga_value"
            const val SECTION_INPUT_SIGN = "section_input_sign"
            const val TOTAL_QUANTITY_VALUE = "total_quantity_value"
            const val TOOLTIP_WIDGET = "tooltip_widget"
            const val HAS_TAKE_PROFIT = "has_take_profit"
            const val TAKE_PROFIT_PRICE = "take_profit_price"
            const val TAKE_PROFIT_PERCENTAGE = "take_profit_percentage"
            const val SWITCH_TO = "switch_to"
            const val ACTION_BUTTON = "action_button"
            const val TXN_TYPE = "txn_type"
            const val REFERRER = "referrer"
            const val TRADE_MODE = "trade_mode"
        }

        object CoinStake {
            const val GROW_STATUS = "grow_status"
        }
    }
}
