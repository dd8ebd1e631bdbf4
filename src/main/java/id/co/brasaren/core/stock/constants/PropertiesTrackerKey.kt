/*
 * Holds the string keys used to name tracker event properties. They are compile-time constants
 * with no behaviour or state. Because a const val is inlined into each caller when that caller is
 * compiled, a changed string reaches callers only after they are recompiled. Keys are matched as
 * exact strings, so case, spaces and underscores all count. Several entries below share a string,
 * or differ only in one of these details.
 */
package id.co.brasaren.core.stock.constants

object PropertiesTrackerKey {
    const val ODT = "odt"
    const val STOCK = "stock"
    const val SHARE_TO = "share_to"
    /**
     * SOURCE and KEY_PROP_SOURCE further down both hold "source", so either name gives the same
     * key.
     */
    const val SOURCE = "source"
    const val TICKER = "ticker"
    const val TYPE = "type"
    /**
     * ODT_MULTIPLIER maps to plain "multiplier" with no odt prefix, so the string alone does not
     * tie it to ODT.
     */
    const val ODT_MULTIPLIER = "multiplier"
    const val KEY_STOCK_CATEGORY = "stock_category"
    const val KEY_PROP_AMOUNT = "amount"
    const val KEY_PROP_PRICE = "price"
    const val KEY_PROP_PRICE_CHANGE = "price_change"
    const val KEY_PROP_CODE = "code"
    const val KEY_PROP_PERCENTAGE = "percentage"
    const val KEY_PROP_PCT_PRICE = "pct_price"
    const val DEFAULT_CHART = "default chart"
    const val DEFAULT_MAIN_INDICATOR = "default main indicator"
    const val DEFAULT_SUB_INDICATOR = "default sub indicator"
    const val DEFAULT_TIME_PERIOD = "default time period"
    const val DEFAULT_TIME_INTERVAL = "default time interval"
    /**
     * ENTRY_POINT uses a space ("entry point") while KEY_PROP_ENTRY_POINT uses an underscore
     * ("entry_point"), so they are two distinct keys, not aliases.
     */
    const val ENTRY_POINT = "entry point"
    const val KEY_PROP_APP_SOURCE = "app_source"
    const val KEY_PROP_LOT = "lot"
    const val KEY_PROP_TOTAL = "total"
    const val KEY_TRANSACTION_ACCOUNT = "transaction_account"
    /**
     * KEY_PROP_STOCK is capitalised ("Stock") and so is a different key from STOCK ("stock") under
     * exact string matching.
     */
    const val KEY_PROP_STOCK = "Stock"
    const val KEY_PROP_LOG = "log"
    const val KEY_PROP_LOG_PRE_CONFIRM = "log_pre_confirm"
    const val KEY_PROP_LOG_CONFIRM = "log_confirm"
    const val KEY_PROP_LOG_PRE_SUBMITTED = "log_pre_submitted"
    const val KEY_PROP_LOG_LAST_INPUT_SYSTEM = "log_system"
    const val KEY_PROP_LOG_LAST_INPUT_MANUALLY = "log_manually"
    const val KEY_PROP_LOG_ANOMALY_ALERT = "log_anomaly_alert"
    const val KEY_PROP_PORTFOLIO_TYPE = "portfolio_type"
    const val KEY_PROP_ALERT_TYPE = "alert_type"
    /**
     * These three strings are not spelled like their constant names, and the three change_ keys
     * after them reuse them with a change_ prefix. For example, KEY_PROP_LOSS_THRESHOLD
     * "batas_kerugian" pairs with KEY_PROP_CHANGE_LOSS_THRESHOLD "change_batas_kerugian".
     */
    const val KEY_PROP_LOSS_THRESHOLD = "batas_kerugian"
    const val KEY_PROP_PROFIT_TARGET = "target_keuntungan"
    const val KEY_PROP_ACTIVATION_PRICE = "harga_aktivasi"
    const val KEY_PROP_CHANGE_LOSS_THRESHOLD = "change_batas_kerugian"
    const val KEY_PROP_CHANGE_PROFIT_TARGET = "change_target_keuntungan"
    const val KEY_PROP_CHANGE_ACTIVATION_PRICE = "change_harga_aktivasi"
    const val KEY_PROP_DATE_DISTANCE = "date_distance"
    const val KEY_PROP_CHANGE_END_DATE = "change_end_date"
    const val KEY_PROP_FUNNEL_SOURCE = "funnel_source"
    const val KEY_PROP_DATE = "date"
    const val KEY_PROP_EVENT_LABEL = "event_label"
    const val KEY_PROP_ACTION_NAME = "action_name"
    const val KEY_PROP_VARIANT_NAME = "variant_name"
    const val KEY_PROP_BUYING_POWER = "buying_power"
    const val KEY_PROP_MT_ELIGIBILITY = "mt_eligibility"
    const val KEY_PROP_SOURCE_APP = "source_app"
    /**
     * Some keys here contain spaces ("unique affiliate id", "response code", "recommended ticker")
     * while their neighbours use underscores. The separator is part of the key and must be kept as
     * written.
     */
    const val KEY_PROP_UNIQUE_AFFILIATE_ID = "unique affiliate id"
    const val KEY_PROP_TOOLTIP_WIDGET = "tooltip_widget"
    const val KEY_PROP_ERROR_CODE = "error_code"
    const val KEY_PROP_SUCCESS = "success"
    const val KEY_PROP_ACCOUNT_TYPE = "account_type"
    const val KEY_PROP_SOURCE = "source"
    const val KEY_PROP_RESPONSE_CODE = "response code"
    const val KEY_PROP_FAIL_REASON = "fail_reason"
    const val KEY_PROP_SECTION_POSITION = "section_position"
    const val KEY_PROP_LINE_ITEM_POSITION = "line_item_position"
    const val KEY_PROP_STATE = "state"
    const val KEY_PROP_TRANSACTION_TYPE = "transaction_type"
    const val KEY_PROP_ENTRY_POINT = "entry_point"
    const val KEY_PROP_ADDITIONAL_COMPONENT = "additional_component"
    const val KEY_PROP_PAGE_NAME = "page_name"
    const val KEY_PROP_KEY_STAT_RANGKING = "key_stat_ranking"
    const val KEY_PROP_KEY_STAT_VALUE = "key_stat_value"
    const val KEY_PROP_KEY_STAT = "key_stat"
    const val KEY_PROP_RECOMMENDED_TICKER = "recommended ticker"
    const val KEY_PROP_RECOMMENDED_PRICE = "recommended price"
    const val KEY_PROP_TIME_PERIOD = "time_period"
    const val KEY_PROP_EXPERIMENT_NAME = "experiment_name"
    /**
     * ACTION_2 ("Action") and ACTION ("action") differ only in case, so they are separate keys.
     */
    const val ACTION_2 = "Action"
    const val SECTION = "section"
    const val ACTION = "action"
    const val ACCOUNT = "account"
    const val KEY_PROP_DT_ACCOUNT_STATUS = "dt account status"
    const val KEY_PROP_TRADING_ACCOUNT = "trading_account"
    const val KEY_PROP_SEQUENCE_NUMBER = "sequence_number"
    const val KEY_PROP_PNL_DATE = "pnl date"
    const val KEY_PROP_TAB_POSITION = "tab_position"
    const val KEY_PROP_TAB = "tab"
    const val KEY_PROP_PRICE_PER_SHARE = "price per share"
    const val KEY_PROP_TOTAL_AMOUNT = "total amount"
    const val KEY_PROP_ORDER_NUMBER = "order_number"
    const val KEY_PROP_SKIP_CONFIRMATION = "skip_confirmation"
    const val KEY_PROP_ORDER_TYPE = "order_type"
    const val KEY_PROP_ORDER_SIDE = "order_side"
    const val KEY_PROP_BONUS = "bonus"
    const val SIDE = "side"
    /**
     * ORDER_TYPE ("order type") and KEY_PROP_ORDER_TYPE ("order_type") differ only by separator.
     * SIDE is likewise "side", while KEY_PROP_ORDER_SIDE is "order_side".
     */
    const val ORDER_TYPE = "order type"
    const val TRANSACTION = "transaction"
    /**
     * STOCK_CODE ("stock_code") and STOCK_CODE_2 ("stock code") are distinct keys that differ only
     * by separator.
     */
    const val STOCK_CODE = "stock_code"
    const val STOCK_NAME = "stock name"
    const val STOCK_CODE_2 = "stock code"
}
