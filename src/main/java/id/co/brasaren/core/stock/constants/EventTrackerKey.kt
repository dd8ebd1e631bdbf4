/*
 * Holds the analytics event names for stock, order, portfolio and related screens as compile-time
 * string constants, so callers share one spelling. Top-level keys cover hot news, quotes, buy and
 * sell, profit and loss, stop loss and take profit, amendments and margin trading. Nested objects
 * group the keys for stock detail charts, price alerts, e-IPO, day trading, auto orders, portfolio
 * sharing, stock groups, buy/sell cross-sell and the order flow. The string value is what gets
 * recorded, so renaming a constant leaves the event unchanged, while editing a value creates a new
 * event name.
 */
package id.co.brasaren.core.stock.constants

/**
 * const val fields are inlined at each place they are used, so a changed value reaches only the
 * code that is compiled again against it.
 */
object EventTrackerKey {
    const val KEY_EVENT_CLICK_HOT_NEWS = "click_hot_news"

    const val KEY_EVENT_VIEW_HOT_NEWS_QUOTE = "view_hot_news_quote"
    const val KEY_EVENT_VIEW_STOCK_BUY_SELL_ORDER_PAGE = "view_stock_buy_sell_order_page"
    const val LOAD_PAGE_FAILED = "load_page_failed"
    const val KEY_EVENT_CLICK_PRICE_ADJUST = "click_price_adjust"
    const val KEY_EVENT_CLICK_STOCK_DETAIL_PAGE = "click_stock_detail_page"
    const val KEY_EVENT_CLICK_LOT_ADJUST = "click_lot_adjust"
    /**
     * The constant name and the value differ in wording, and the value is the name that is
     * recorded.
     */
    const val KEY_EVENT_CLICK_OVERVIEW = "click_sd_overview_dropdown_button"
    const val KEY_EVENT_CLICK_PERCENTAGE_ADJUST = "click_percentage_adjust"
    const val KEY_EVENT_CLICK_TRADING_INFO_TAB = "click_trading_info_tab"
    const val KEY_EVENT_CLICK_KEY_STAT = "click_key_stat"

    const val KEY_EVENT_CLICK_BUY_DT_TAB = "click_buy_dt_tab"
    const val KEY_EVENT_CLICK_SELL_DT_TAB = "click_sell_dt_tab"

    const val KEY_EVENT_VIEW_BUY_SELL_PAGE = "view_buy_sell_page"
    const val KEY_EVENT_CLICK_BUY_BUTTON = "click_buy_button"
    const val KEY_EVENT_CLICK_SELL_BUTTON = "click_sell_button"
    /**
     * Several values from here down keep Indonesian words where the constant name is English.
     * Search recorded events by the string value, not by the constant name.
     */
    const val KEY_EVENT_CLICK_SEE_ORDER = "click_lihat_order"
    const val KEY_EVENT_CLICK_TICK_CONFIRM = "click_tick_confirmation"
    const val KEY_EVENT_CLICK_UNTICK_CONFIRM = "click_untick_confirmation"
    const val KEY_EVENT_CLICK_CANCEL_TRANSACTION = "click_cancel_transaction"
    const val KEY_EVENT_CLICK_CANCEL_TRANSACTION_NO = "click_cancel_transaction_no"
    const val KEY_EVENT_CLICK_CANCEL_TRANSACTION_YES = "click_cancel_transaction_yes"
    const val KEY_EVENT_CLICK_BUY_AGAIN = "click_beli_lagi"
    const val KEY_EVENT_CLICK_SELL_AGAIN = "click_jual_lagi"
    const val KEY_EVENT_CLICK_DT_PAGE = "click_halaman_day_trading"
    const val KEY_EVENT_CLICK_DT_LABEL = "click_dt_label"


    const val KEY_EVENT_CLICK_PNL = "click_pnl"

    const val KEY_EVENT_CLICK_PNL_DATE = "click_pnl_date"

    /**
     * This key shares its string with KEY_EVENT_CLICK_PNL_DATE, so events sent with either key
     * carry the same name.
     */
    const val KEY_EVENT_CLICK_PNL_DATE_STOCK = "click_pnl_date"
    const val KEY_EVENT_CLICK_PNL_TIMEFRAME = "click_pnl_timeframe"
    const val KEY_EVENT_CLICK_PNL_ACCOUNT_TAB = "click_pnl_account_tab"
    const val KEY_EVENT_CLICK_PNL_TIMEFRAME_DROPDOWN = "click_pnl_timeframe_dropdown"
    const val KEY_EVENT_CLICK_PNL_TOOLTIP = "click_pnl_tooltip"
    /**
     * The value is click_list_SLTP, with uppercase letters and no history wording. It must be
     * matched exactly as written.
     */
    const val KEY_EVENT_CLICK_SLTP_HISTORY_TAB = "click_list_SLTP"
    const val KEY_EVENT_CLICK_TOOLTIP = "click_tooltip"
    const val KEY_EVENT_CLICK_TOOLTIP_SLTP = "click_tooltip_SLTP"
    const val KEY_EVENT_CLICK_SWITCH_TRADING_ACCOUNT = "click_switch_trading_account"
    /**
     * Confirm and submit keys for stop loss and take profit are four distinct names. The values
     * join "with" and the order type without an underscore.
     */
    const val KEY_EVENT_CLICK_CONFIRM_WITH_STOP_LOSS = "click_buy_confirm_withstoploss"
    const val KEY_EVENT_CLICK_CONFIRM_WITH_TAKE_PROFIT = "click_buy_confirm_withtakeprofit"
    const val KEY_EVENT_CLICK_SUBMIT_WITH_STOP_LOSS = "click_buy_submit_withstoploss"
    const val KEY_EVENT_CLICK_SUBMIT_WITH_TAKE_PROFIT = "click_buy_submit_withtakeprofit"
    const val KEY_EVENT_CLICK_TOGGLE_SLTP = "click_toggle_SLTP"
    const val KEY_EVENT_CLICK_STOP_LOSS_THRESHOLD = "click_stoploss_bataskerugian"
    const val KEY_EVENT_CLICK_STOP_LOSS_ACTIVATION_PRICE = "click_stoploss_hargaaktivasi"
    const val KEY_EVENT_CLICK_STOP_LOSS_ACTIVATE = "click_stoploss_activate"
    const val KEY_EVENT_CLICK_PROFIT_TARGET = "click_takeprofit_targetkeuntungan"
    const val KEY_EVENT_CLICK_TAKE_PROFIT_ACTIVATION_PRICE = "click_takeprofit_hargaaktivasi"
    const val KEY_EVENT_CLICK_TAKE_PROFIT_ACTIVATE = "click_takeprofit_activate"
    const val KEY_EVENT_CLICK_LIST_STOP_LOSS_EDIT = "click_list_stoploss_edit"
    const val KEY_EVENT_CLICK_LIST_TAKE_PROFIT_EDIT = "click_list_takeprofit_edit"
    /**
     * Page views in this group start with visit_ rather than click_. The constant names still end
     * in EDIT_PAGE.
     */
    const val KEY_EVENT_STOP_LOSS_EDIT_PAGE = "visit_stoploss_editpage"
    const val KEY_EVENT_TAKE_PROFIT_EDIT_PAGE = "visit_takeprofit_editpage"
    const val KEY_EVENT_CLICK_STOP_LOSS_EDIT_PAGE_DELETE = "click_stoploss_editpage_delete"
    const val KEY_EVENT_CLICK_TAKE_PROFIT_EDIT_PAGE_DELETE = "click_takeprofit_editpage_delete"
    const val KEY_EVENT_CLICK_STOP_LOSS_EDIT_PAGE_SUBMIT = "click_stoploss_editpage_submit"
    const val KEY_EVENT_CLICK_TAKE_PROFIT_EDIT_PAGE_SUBMIT = "click_takeprofit_editpage_submit"
    const val KEY_EVENT_CLICK_DETAIL_EDIT_STOP_LOSS = "click_order_detail_edit_stop_loss"
    const val KEY_EVENT_CLICK_DETAIL_EDIT_TAKE_PROFIT = "click_order_detail_edit_takeprofit"
    const val KEY_EVENT_CLICK_AMEND_ORDER = "click_amend_order"
    const val KEY_EVENT_CLICK_AMEND_CONFIRM = "click_amend_confirm"
    const val KEY_EVENT_CLICK_AMEND_OPEN_ORDER = "click_amend_open_order"
    const val KEY_EVENT_CLICK_MARGIN_TRADING_BUY_PAGE = "click_margin_trading_buypage"
    const val KEY_EVENT_CLICK_MARGIN_TRADING_PNL_PAGE = "click_margin_trading_pnl"

    /**
     * The value mixes lowercase words with uppercase SLTP, like the other SLTP keys above.
     */
    const val KEY_EVENT_ATO_SLTP_HISTORY_PAGE = "visit_list_autoorder_SLTP"

    const val KEY_EVENT_SELECT_ORDER_TYPE = "select_order_type"
    const val KEY_EVENT_CLICK_CATEGORY_PILL = "click_category_pill"

    const val KEY_EVENT_CLICK_SEARCH_DISCOVERY = "click_search_discovery"

    /**
     * Four chart-load keys name the start, finish, timeout and fallback-error stages. The order in
     * which they fire is set where they are sent.
     */
    object StockDetail {
        const val START_LOAD_CHART_V2: String = "start_load_chart_v2"
        const val FINISH_LOAD_CHART_V2: String = "finish_load_chart_v2"
        const val TIMEOUT_LOAD_CHART_V2: String = "timeout_load_chart_v2"
        const val CHART_V2_FALLBACK_ERROR: String = "chart_v2_fallback_error"
        const val CLICK_STOCK_DETAIL_TAB: String = "click_stock_detail_tab"
    }

    object PriceAlert {
        const val CREATE_PRICE_ALERT: String = "create_price_alert"
        const val UPDATE_PRICE_ALERT: String = "update_price_alert"
        const val CLICK_PRICE_ALERT_SDP: String = "click_price_alert_sdp"
    }

    object EIpo {
        const val CLICK_TNC_EIPO: String = "click_tnc_eipo"
        const val CLICK_CONFIRM_EIPO: String = "click_confirm_eipo"
        const val CLICK_CHECKLIST_TNC_EIPO: String = "click_checklist_tnc_eipo"
        const val CLICK_SUBMIT_EIPO: String = "click_submit_eipo"
        const val CLICK_TOTAL_DROPDOWN_EIPO: String = "click_total_dropdown_eipo"
        const val CLICK_FEE_TOOLTIP_EIPO: String = "click_fee_tooltip_eipo"
        const val CLICK_MATERAI_TOOLTIP_EIPO: String = "click_materai_tooltip_eipo"
        const val CLICK_REORDER_EIPO: String = "click_reorder_eipo"
    }

    /**
     * The values spell out day_trading and introduction in full, where the constant names shorten
     * them.
     */
    object DayTrade {
        const val USER_CONFIRM_TO_ACTIVATE_DAY_TRADE = "user_confirm_to_activate_day_trading"
        const val OPEN_DT_INTRO_BOTTOM_SHEET = "open_dt_introduction_bottom_sheet"
        const val OPEN_DT_ACTIVATION_IN_PROCESS_BOTTOM_SHEET = "open_dt_activation_in_process_bottom_sheet"
    }

    /**
     * Each delete action has a separate confirm key, so the first tap and the confirmed deletion
     * are counted apart.
     */
    object AutoOrder {
        const val CLICK_BUY_ATO = "click_buy_ato"
        const val VISIT_ATO_BUY_PAGE = "visit_ato_buy_page"
        const val ATO_CREATED = "ato_created"
        const val CLICK_SELL_ATO = "click_sell_ato"
        const val VISIT_ATO_SELL_PAGE = "visit_ato_sell_page"

        const val CLICK_BUY_ATO_DELETE = "click_buy_ato_delete"
        const val CLICK_BUY_ATO_DELETE_CONFIRM = "click_buy_ato_delete_confirm"
        const val CLICK_SELL_ATO_DELETE = "click_sell_ato_delete"
        const val CLICK_SELL_ATO_DELETE_CONFIRM = "click_sell_ato_delete_confirm"
    }

    object PortfolioShare {
        const val CLICK_SHARE_PORTFOLIO = "click_shareportfolio"
        const val CLICK_PORTFOLIO_SHARETO = "click_portfolio_shareto"
    }

    /**
     * Besides the day-trading top gainer keys, this group also holds the trading log keys.
     * CLICK_TRADING_LOG_ACTIVITY_ITEMS has a singular "item" value.
     */
    object StockGroup {
        const val VISIT_DT_TOP_GAINER_PAGE = "visit_dt_top_gainer_%_page"
        const val CLICK_DT_TOP_GAINER_HIGHLIGHT_STOCK = "click_dt_top_gainer_highlight_stock"

        const val CLICK_TRADING_LOG_ACTIVITY = "click_trading_log_activity"
        const val CLICK_TRADING_LOG_ACTIVITY_ITEMS = "click_trading_log_activity_item"
    }

    object BuySell {
        const val CLICK_DT_CROSS_SELL_IN_REG = "click_dt_cross_sell_in_reg"
    }

    /**
     * Keys in the order flow that start with tap_ and with click_ are separate event names, even
     * for the same button. Which one a screen sends decides where the action is counted.
     */
    object Order {
        const val CLICK_SUBMIT_BUY_BUTTON = "click_submit_buy_button"
        const val CLICK_SUBMIT_SELL_BUTTON = "click_submit_sell_button"
        const val STOCKBUY_SHOW_ORDER_RESPONSE = "stockbuy_show_order_response"
        const val STOCKSELL_SHOW_ORDER_RESPONSE = "stocksell_show_order_response"
        const val TAP_BUY_BUTTON_CONFIRM = "tap_buy_button_confirm"
        const val CLICK_BUY_BUTTON_CONFIRM = "click_buy_button_confirm"
        const val TAP_SELL_BUTTON = "tap_sell_button"
        const val TAP_SELL_BUTTON_CONFIRM = "tap_sell_button_confirm"
        const val CLICK_SELL_BUTTON_CONFIRM = "click_sell_button_confirm"
        const val TAP_BUY_BUTTON = "tap_buy_button"
        /**
         * CLICK_ONGOING_ORDERS and INGOING_ORDER below have different strings and are recorded as
         * two separate events.
         */
        const val CLICK_ONGOING_ORDERS: String = "click_ongoing_orders"
        const val CLICK_LOT_PCT = "click_lot_pct"
        const val CLICK_ORDER_BOOK_PRICE = "click_order_book_price"
        const val INGOING_ORDER = "ingoing_order"
        const val TAP_TOP_UP = "tap_top_up"
        const val CLICK_TOP_UP_BUTTON = "click_top_up_button"

        /**
         * CLICK_ORDER_TYPE is separate from the top-level select_order_type key. Picking an order
         * type and tapping the control can be tracked apart.
         */
        const val CLICK_ORDER_TYPE = "click_order_type"
    }
}
